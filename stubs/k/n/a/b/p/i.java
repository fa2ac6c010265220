// Stand-in for the obfuscated name under which the code calls Play services' tasks.Task; the code is in
// com.google.android.gms.tasks.Task. l = getResult(Class), e = addOnSuccessListener, c = addOnFailureListener.
package k.n.a.b.p;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class i<TResult> extends Task<TResult> {
    public i(TResult result, Exception exception) {
        super(result, exception);
    }

    /** The result; where the task failed with an exception of this type, that exception is thrown. */
    public TResult l(Class<? extends Exception> type) throws Exception {
        return getResult(type);
    }

    public i<TResult> e(OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }

    public i<TResult> c(OnFailureListener listener) {
        addOnFailureListener(listener);
        return this;
    }
}
