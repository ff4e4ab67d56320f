// Stand-in for Firestore's completion listener (shortened name t_2): settles the source with the value or the failure.
package nc;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class t_2 implements OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource a;

    public t_2(TaskCompletionSource a) {
        this.a = a;
    }

    @Override
    public void onSuccess(Object value) {
        a.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        a.setException(e);
    }
}
