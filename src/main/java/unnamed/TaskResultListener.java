/*
 * Adapts Play services Task callbacks into results on one TaskCompletionSource, and mode picks the
 * behaviour inside each callback. onComplete uses trySetResult and trySetException, which do
 * nothing if the source is already finished. onFailure and onSuccess use setResult and
 * setException, which throw if the source was already completed. Failures are either forwarded as
 * exceptions or turned into successful result objects, depending on the mode and the error.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.games_v2.zzfw;
import com.google.android.gms.internal.games_v2.zzs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zza;

import java.util.Objects;

public final class TaskResultListener implements OnCompleteListener, OnFailureListener, OnSuccessListener {
    public final int mode;
    public final TaskCompletionSource source;

    public TaskResultListener(TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.source = taskCompletionSource;
    }

    /**
     * This constructor fixes mode to 5 and only null-checks the owner, which is not stored.
     */
    public TaskResultListener(zza owner, TaskCompletionSource taskCompletionSource) {
        this.mode = 5;
        this.source = taskCompletionSource;
        Objects.requireNonNull(owner);
    }

    /**
     * The owner is accepted but never used.
     */
    public TaskResultListener(zza owner, TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                // The task must hold a Boolean result. A failed task or a false result both
                // complete with zzb.
                if (task.isSuccessful() && ((Boolean) task.getResult()).booleanValue()) {
                    this.source.trySetResult(AuthenticationResult.zza);
                    return;
                } else {
                    this.source.trySetResult(AuthenticationResult.zzb);
                    return;
                }
            case 1:
                TaskCompletionSource taskCompletionSource = this.source;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return;
                }
                Exception exception1 = task.getException();
                // zzfw.a is given the exception before it is forwarded unchanged.
                zzfw.a(exception1);
                taskCompletionSource.trySetException(exception1);
                return;
            default:
                TaskCompletionSource taskCompletionSource2 = this.source;
                if (task.isSuccessful()) {
                    // A success is wrapped in a StatusResult with RESULT_SUCCESS and the field a
                    // of the zzs result.
                    taskCompletionSource2.trySetResult(new StatusResult(Status.RESULT_SUCCESS, ((zzs) task.getResult()).a));
                    return;
                }
                Exception exception = task.getException();
                // Only ApiException is turned into a normal result. Any other exception fails the
                // source.
                if (!(exception instanceof ApiException)) {
                    zzfw.a(exception);
                    taskCompletionSource2.trySetException(exception);
                    return;
                }
                Status status = ((ApiException) exception).getStatus();
                // An ApiException is expected to carry a non-success status. A success status
                // makes checkArgument throw IllegalArgumentException.
                Preconditions.checkArgument(!status.isSuccess());
                taskCompletionSource2.trySetResult(new StatusResult(status, null));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.mode) {
            case 2:
                this.source.setException(exc);
                return;
            default:
                Log.e("zza", "Failed to get reCAPTCHA token with error [" + exc.getMessage() + "]- calling backend without app verification");
                // Only an error code ending in UNAUTHORIZED_DOMAIN fails the source. Every other
                // failure completes with an all-null RecaptchaResult, so the caller goes on
                // without a token.
                if ((exc instanceof FirebaseAuthException) && ((FirebaseAuthException) exc).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
                    this.source.setException(exc);
                    return;
                } else {
                    this.source.setResult(new RecaptchaResult(null, null, null));
                    return;
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 3:
                this.source.setResult(obj);
                return;
            case 5:
                // Mode 5 puts the string in the third slot. Every mode except 3 and 5 puts it in
                // the first slot.
                this.source.setResult(new RecaptchaResult(null, null, (String) obj));
                return;
            default:
                this.source.setResult(new RecaptchaResult((String) obj, null, null));
                return;
        }
    }
}
