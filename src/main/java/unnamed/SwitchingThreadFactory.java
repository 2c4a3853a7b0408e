/*
 * Builds threads by kind, which is fixed at construction. Kind 0 wraps the task in RunnableWrapper
 * on a thread named "glide-active-resources", kind 1 gives a PriorityThread, and any other value
 * gives a BackgroundThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SwitchingThreadFactory implements ThreadFactory
{
    public final int kind;

    public SwitchingThreadFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r)
    {
        switch (kind)
        {
            case 0:
                return new Thread(new RunnableWrapper(r, 0), "glide-active-resources");
            case 1:
                return new PriorityThread(r);
            default:
                return new BackgroundThread(r);
        }
    }
}
