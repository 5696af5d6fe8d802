/*
 * Runs one sync on the TaskExecutor with the given event and force flag, using the application
 * context from AppContext rather than a stored one.
 */
package app.cloud;

import if_.AppContext;

import oa.Task;

public final class SyncTask extends Task {
    public final CloudManager owner;
    public final String event;
    public final boolean force;

    public SyncTask(CloudManager owner, String tag, String event, boolean force) {
        this.owner = owner;
        this.event = event;
        this.force = force;
        super(tag);
    }

    @Override
    public final void execute() {
        owner.syncData(AppContext.get(), event, force);
    }
}
