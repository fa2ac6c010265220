// Stand-in for the obfuscated name under which the code implements Play Core's tasks.OnSuccessListener.
package k.n.a.c.a.j;

import com.google.android.play.core.tasks.OnSuccessListener;

public interface c extends OnSuccessListener<Object> {
}
