package messaging;

import java.util.Map;

import arrays.TaskMap;

/** Requests under way by key, so a repeated request shares the running task. */
public class PendingCache {
    public final Map pending = new TaskMap();
}
