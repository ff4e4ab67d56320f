package mlcommon;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * A phantom reference kept in its registry until it is cleared, with the cleanup it stands for.
 */
public final class TrackedReference extends PhantomReference<Object> {
    public final Set<TrackedReference> registry;
    public final Runnable cleanup;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Set<TrackedReference> registry, Runnable cleanup) {
        super(referent, queue);
        this.registry = registry;
        this.cleanup = cleanup;
        registry.add(this);
    }
}
