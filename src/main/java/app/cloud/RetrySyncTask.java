/*
 * Runs one forced sync with the event BAD_RESP, which syncData excludes from queuing a further
 * retry.
 */
package app.cloud;

import android.content.Context;

import oa.Task;

public final class RetrySyncTask extends Task {
    public final CloudManager owner;
    public final Context context;

    public RetrySyncTask(CloudManager owner, Context context) {
        this.owner = owner;
        this.context = context;
        super();
    }

    @Override
    public final void execute() {
        owner.syncData(context, "BAD_RESP", true);
    }
}
