// Stand-in for a continuation that picks its work by kind (shortened name l2_2).
package m5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class l2_2 implements Continuation {
    public final int kind;
    public final Object a;
    public final Object b;

    public l2_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 11: {
                // The response's values go back under the caller's aliases (b maps server alias to alias).
                Map values = ((fe.o1_2) task.getResult()).a;
                HashMap result = new HashMap();
                for (Map.Entry alias : ((Map<?, ?>) b).entrySet()) {
                    result.put(alias.getValue(), values.get(alias.getKey()));
                }
                return result;
            }
            case 12: {
                // A call of the method (b) on the channel, the server that answers each request.
                BiFunction server = (BiFunction) task.getResult();
                return Tasks.forResult((Function) request -> server.apply(b, request));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
