/*
 * Runs Google ID sign-in and sign-out through the Android Credential Manager and exposes the
 * outcome in public mutable fields instead of callbacks. signIn and signInSilently reset state,
 * store the client id and go through signInInternal, which builds the request, to startSignIn.
 * startSignIn waits for the provider on the IO dispatcher, then hands control back on the main
 * thread to handleSignIn or handleFailure. An interactive attempt that fails for any reason other
 * than cancellation is retried once through signUp. All coroutines share authScope, so nothing
 * launched after clear() runs.
 */
package games.dorrotia.google_signin_library

import android.app.Activity
import android.os.CancellationSignal
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialOption
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.CancellationSignalHandler
import unnamed.ContinuationCallback
import unnamed.DirectExecutor
import unnamed.NonceGenerator

class Auth {
    /**
     * SupervisorJob keeps one failed sign-in or sign-out coroutine from cancelling the others in
     * the scope, and Dispatchers.Main means every write to the state fields below happens on the
     * main thread.
     */
    private val authScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main,
    )

    /**
     * Outcome fields that callers read: loading stays true from the start of an attempt until a
     * handler or the sign-out finally block resets it.
     */
    var signedIn = false
    var userId = ""
    var userToken = ""
    var errorReason = ""
    var errorMessage = ""
    var loading = false

    /**
     * Written by signIn and signInSilently before every attempt; signUp reuses the last stored
     * value.
     */
    var clientId = ""


    private fun clearError() {
        setError("", "")
    }

    private fun setError(reason: String, message: String) {
        this.errorReason = reason
        this.errorMessage = message
    }

    /**
     * Maps the exception's type to a fixed reason string; for example a
     * GetCredentialCancellationException yields "Cancelled", and any type not listed falls to
     * "Unknown".
     */
    private fun failureReason(e: GetCredentialException): String {
        return when (e) {
            is GetCredentialCancellationException -> "Cancelled"
            is NoCredentialException -> "NoCredential"
            is GetCredentialInterruptedException -> "Interrupted"
            else -> "Unknown"
        }
    }

    /**
     * Pulls the token credential out of result.credential with GoogleIdTokenCredential.createFrom;
     * errorReason and errorMessage are not cleared on success, so a message from an earlier failed
     * attempt in the same chain stays set.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        try {
            val googleIdTokenCredential =
                GoogleIdTokenCredential.createFrom(credential.data)
            signedIn = true
            userId = googleIdTokenCredential.id
            userToken = googleIdTokenCredential.idToken
            loading = false
            Log.i(TAG, "Sign-in successful. User ID: $userId")
        } catch (e: GoogleIdTokenParsingException) {
            Log.e(TAG, "Received an invalid Google ID token response", e)
            setError(
                "Unknown",
                "Invalid Google ID token response: ${e.message}"
            )
            loading = false
            signedIn = false
        }

    }

    /**
     * Records the reason and message before branching, so they stay set even when the flow goes on
     * into signUp.
     */
    private fun handleFailure(activity: Activity, e: GetCredentialException, retryWithSignup: Boolean) {
        Log.w(
            TAG,
            "Handling GetCredentialException. RetryWithSignup: $retryWithSignup. Exception type: ${e.type}, Message: ${e.message}"
        )
        setError(failureReason(e), "${e.type}: ${e.message}")
        when (e) {
            is GetCredentialCancellationException -> {
                // Cancelled
                Log.i(TAG, "Sign-in cancelled by the user.")
                loading = false
                signedIn = false
            }

            else -> {
                // Only the interactive path passes true here, and signUp calls startSignIn with
                // false, so at most one sign-up retry follows a failed attempt.
                if (retryWithSignup) {
                    Log.w(
                        TAG,
                        "Interactive sign-in failed. Exception type: ${e.type}. Message: ${e.message}. Will attempt explicit signUp flow."
                    )
                    signUp(activity)
                } else {
                    Log.w(
                        TAG,
                        "Sign-in attempt failed and will not retry with sign-up UI."
                    )
                    loading = false
                    signedIn = false
                }
            }
        }
    }

    private fun generateNonce(): String {
        return NonceGenerator.generate()
    }

    /**
     * Builds a one-option credential request and starts it; silent selects the non-interactive
     * variant.
     */
    private fun signInInternal(activity: Activity, silent: Boolean, retryWithSignup: Boolean) {
        // Throws IllegalArgumentException straight to the caller of signIn, before any coroutine
        // starts and outside the catch blocks in startSignIn.
        require(clientId.isNotEmpty()) { "serverClientId should not be empty" }
        val nonce = generateNonce()

        // The same silent flag goes into both boolean arguments of GetGoogleIdOption, so a silent
        // request sets both and an interactive one clears both.
        var googleIdOption: CredentialOption = GetGoogleIdOption(clientId, nonce, silent, silent)
        // Samsung devices get a separate option with a fresh nonce
        if (isSamsungDevice()) {
            googleIdOption = GetSignInWithGoogleOption(clientId, generateNonce())
        }

        if (silent) {
            Log.d(
                TAG,
                "Configuring GetGoogleIdOption for SILENT sign-in. FilterByAuthorizedAccounts=true, AutoSelectEnabled=true"
            )
        } else {
            Log.d(
                TAG,
                "Configuring GetGoogleIdOption for INTERACTIVE sign-in. FilterByAuthorizedAccounts=false (default), AutoSelectEnabled=false"
            )
        }

        // The second argument repeats silent, so only silent attempts ask for credentials that are
        // immediately available; also() just logs and returns the flag unchanged.
        val authorizationRequest = GetCredentialRequest(
            listOf(googleIdOption),
            silent.also {
                if (it) Log.d(
                    TAG,
                    "Setting preferImmediatelyAvailableCredentials to TRUE for CredentialRequest."
                )
            }
        )
        startSignIn(activity, authorizationRequest, retryWithSignup)
    }

    private fun signUp(activity: Activity) {
        Log.i(TAG, "Attempting sign-up (explicit full account chooser)...")
        signedIn = false
        loading = true

        require(clientId.isNotEmpty()) { "serverClientId should not be empty" }

        val nonce = generateNonce()

        var googleIdOption: CredentialOption = GetGoogleIdOption(clientId, nonce, false, false)
        // Samsung devices get a separate option with a fresh nonce
        if (isSamsungDevice()) {
            googleIdOption = GetSignInWithGoogleOption(clientId, generateNonce())
        }


        val authorizationRequest = GetCredentialRequest(
            listOf(googleIdOption),
            false
        )
        startSignIn(activity, authorizationRequest, false)
    }

    private fun startSignIn(
        activity: Activity,
        authorizationRequest: GetCredentialRequest,
        retryWithSignup: Boolean
    ) {
        authScope.launch {
            try {
                Log.d(
                    TAG,
                    "Calling credentialManager.getCredential() with request: ${authorizationRequest.credentialOptions}"
                )
                // The provider call waits on the IO dispatcher, but the result or exception comes
                // back to the Main context of the launch, where the state handlers run.
                val result = withContext(Dispatchers.IO) {
                    suspendCancellableCoroutine<GetCredentialResponse> { continuation ->
                        val cancellationSignal = CancellationSignal()
                        // The same CancellationSignal goes to both the cancellation handler and
                        // the provider, which links coroutine cancellation to the pending request.
                        continuation.invokeOnCancellation(CancellationSignalHandler(cancellationSignal, 1))
                        val callback = ContinuationCallback(continuation, 1)
                        val executor = DirectExecutor(1)
                        val provider = CredentialProviderFactory.getBestAvailableProvider(CredentialProviderFactory(activity, 3), authorizationRequest)
                        // With no provider found, the error object is passed to the callback
                        // instead of contacting any provider.
                        if (provider == null) {
                            callback.onError(GetCredentialUnknownException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
                        } else {
                            provider.onGetCredential(activity, authorizationRequest, cancellationSignal, executor, callback)
                        }
                    }
                }
                Log.i(TAG, "getCredential() success.")
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                Log.e(
                    TAG,
                    "GetCredentialException in startSignIn. Type: ${e.type}, Message: ${e.message}, Class: ${e.javaClass.name}",
                    e
                )
                // GetCredentialException is caught before the general Exception clause, so only it reaches
                // handleFailure and the sign-up retry.
                handleFailure(activity, e, retryWithSignup)
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected exception in startSignIn", e)
                // Any other exception ends the attempt with reason "Unknown" and no retry.
                setError("Unknown", "${e.javaClass.simpleName}: ${e.message}")
                loading = false
                signedIn = false
            }
        }
    }

    /**
     * Cancels authScope for good: pending requests are cancelled, and later signIn or signOut
     * calls on this instance launch nothing, so loading stays true.
     */
    fun clear() {
        authScope.cancel()
    }

    /**
     * Interactive attempt that falls back to signUp once after a failure that is not a
     * cancellation.
     */
    fun signIn(currentActivity: Activity, webClientId: String) {
        signedIn = false
        loading = true
        clearError()
        clientId = webClientId
        Log.i(TAG, "Attempting interactive sign-in...")
        signInInternal(currentActivity, false, true)
    }

    /**
     * Silent attempt with no sign-up fallback, so any failure ends it.
     */
    fun signInSilently(currentActivity: Activity, webClientId: String) {
        signedIn = false
        loading = true
        clearError()
        clientId = webClientId
        Log.i(TAG, "Attempting silent sign-in...")
        signInInternal(currentActivity, true, false)
    }

    /**
     * Clears the stored credential state, and resets the user fields only when that succeeds; on
     * an error they keep their values.
     */
    fun signOut(currentActivity: Activity) {
        val credentialManager = CredentialProviderFactory(currentActivity.applicationContext, false, 2)
        loading = true
        authScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val request = ClearCredentialStateRequest()
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val cancellationSignal = CancellationSignal()
                        continuation.invokeOnCancellation(CancellationSignalHandler(cancellationSignal, 0))
                        val callback = ContinuationCallback(continuation, 0)
                        val executor = DirectExecutor(1)
                        // The provider is looked up by the clear-credential type string instead of
                        // by a request object as in startSignIn.
                        val provider = CredentialProviderFactory.getBestAvailableProvider(CredentialProviderFactory(credentialManager.context, 3), "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE")
                        if (provider == null) {
                            callback.onError(ClearCredentialUnknownException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
                        } else {
                            provider.onClearCredential(request, cancellationSignal, executor, callback)
                        }
                    }
                }
                // only if sign out was successful
                signedIn = false
                userId = ""
                userToken = ""
                Log.i(TAG, "User signed out successfully.")
            } catch (e: Exception) {
                Log.e(TAG, "Error during sign out", e)
            } finally {
                // Resets loading whether clearing succeeded or threw.
                loading = false
            }

        }
    }


    companion object {
        const val TAG = "GoogleAuth"
    }
}
