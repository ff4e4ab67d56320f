package arrays;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/** Running tasks by key. */
public class TaskMap extends HashMap<String, Task> {
}
