package app.threading;

public final class SimpleExecutor implements java.util.concurrent.Executor {
    public static volatile SimpleExecutor INSTANCE;
    public final int mode;

    public SimpleExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // mode 0 runs on the calling thread, any other mode on a new thread
        switch (this.mode) {
            case 0:
                // Blocks the caller until command returns, and its exceptions reach the caller.
                command.run();
                return;
            default:
                new Thread(command).start();
                return;
        }
    }
}
