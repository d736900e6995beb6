/*
 * Runs one of several coroutine bodies chosen by classId, over four untyped slots (target, input,
 * extra, source) that each constructor fills in its own layout. create copies the lambda into a
 * fresh instance for a new continuation, invoke calls create and then invokeSuspend, and
 * invokeSuspend casts the slots back to the types its branch expects. The branches cover a
 * tracking request, a raw HTTP request, consent mediation across registered adapters, a settings
 * switch, an init-cache write with metrics, a request send, two element actions on a rendering
 * controller, and an action lookup for a placement. The slot layout written by each constructor
 * must match the casts in create and in the matching branch.
 */
package unnamed

import android.util.Base64
import com.moloco.sdk.internal.MolocoLogger
import com.usercentrics.sdk.UsercentricsDomains
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.mediation.data.ConsentApplied
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Suspend lambda shared by several call sites; [classId] selects which body runs.
 */
class ConsentMediationCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; the requester constructor fixes it
     * to 1 and the handler constructor to 5, while the other two constructors take it from the
     * caller.
     */
    @JvmField
    val classId: Int

    /**
     * Mutable unlike the other slots because create assigns the scope into it for ids 6 and 7; the
     * controller constructor itself leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * What this holds depends on classId: a URL, a body, an element id, a settings id or another
     * payload, matched by the cast in the branch that reads it.
     */
    @JvmField
    val input: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val source: Any?

    constructor(
        requester: HttpRequester,
        url: String?,
        body: String?,
        headers: Map<*, *>?,
        continuation: ContinuationHandle
    ) : super(2, continuation) {
        // Layout for id 1: target is the requester, input the URL, extra the body and source the
        // headers, exactly as branch 1 reads them back.
        classId = 1
        target = requester
        input = url
        extra = body
        source = headers
    }

    /**
     * Used for ids 6 and 7: the controller goes into source, the element id into input and the
     * action argument into extra; target is filled later by create.
     */
    constructor(
        controller: io.bidmachine.rendering.internal.controller.y,
        elementId: String?,
        continuation: ContinuationHandle,
        argument: Any?,
        classId: Int
    ) : super(2, continuation) {
        this.classId = classId
        source = controller
        input = elementId
        extra = argument
    }

    /**
     * General layout that create uses for every id without its own constructor (0, 2, 3, 4 and the
     * default branch), copying all four slots as given.
     */
    constructor(
        target: Any?,
        source: Any?,
        input: Any?,
        extra: Any?,
        continuation: ContinuationHandle,
        classId: Int
    ) : super(2, continuation) {
        this.classId = classId
        this.target = target
        this.source = source
        this.input = input
        this.extra = extra
    }

    constructor(
        body: String?,
        handler: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d,
        url: String?,
        callback: RequestCallback?,
        continuation: ContinuationHandle
    ) : super(2, continuation) {
        // Layout for id 5: input holds the body string, target the handler, extra the URL and
        // source the callback.
        classId = 5
        input = body
        target = handler
        extra = url
        source = callback
    }

    /**
     * Builds a fresh instance bound to the new continuation with the same slots, so each
     * invocation runs on its own copy; scope is ignored except for ids 6 and 7.
     */
    override fun create(scope: Any?, continuation: ContinuationHandle): ContinuationHandle {
        when (classId) {
            1 -> return ConsentMediationCoroutine(
                target as HttpRequester,
                input as String?,
                extra as String?,
                source as Map<*, *>?,
                continuation
            )
            5 -> return ConsentMediationCoroutine(
                input as String?,
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d,
                extra as String?,
                source as RequestCallback?,
                continuation
            )
            // Ids 6 and 7 store the incoming scope in target; their bodies never read it.
            6, 7 -> {
                val copy = ConsentMediationCoroutine(
                    source as io.bidmachine.rendering.internal.controller.y,
                    input as String?,
                    continuation,
                    extra,
                    classId
                )
                copy.target = scope
                return copy
            }
            else -> return ConsentMediationCoroutine(target, source, input, extra, continuation, classId)
        }
    }

    /**
     * Creates a copy and runs its body once with Unit as the resumed value; ids 1 and 2 return the
     * body's result (the request result or the mediation payload), every other id returns Unit.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutine = create(scope, continuation as ContinuationHandle) as ConsentMediationCoroutine
        when (classId) {
            1, 2 -> return coroutine.invokeSuspend(unit)
            else -> {
                coroutine.invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Each branch first rethrows a failed result through Checks.throwOnFailure, then casts the
     * slots to its own types; a slot of the wrong type raises ClassCastException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (classId) {
            // Id 0 sends a tracking request only when settingsResponse.data.A is true; otherwise
            // it returns Unit without any request.
            0 -> {
                Checks.throwOnFailure(result)
                val tracker = target as UsageTracker
                val settingsResponse = tracker.settingsService.settingsResponse
                if (settingsResponse.data.A) {
                    val requestConfig = tracker.requestConfig
                    val event = source as TrackingEvent
                    val settingsId = input as String?
                    val abVariant = extra as String?
                    val cacheBuster = "" + TimeSource().now() + RandomSource.DEFAULT.nextInt(0, 10000)
                    // The cache buster above joins the time value and a random int as text, e.g.
                    // 1700 and 42 give "170042", so repeated requests get distinct URLs.
                    val domainConfig = requestConfig.domainConfig as DomainConfig
                    val domains: UsercentricsDomains = domainConfig.domains
                    val baseUrl: String
                    // When domains.a() is true the base URL comes from domains.c; otherwise region
                    // ordinals 0 and 1 map to two fixed hosts.
                    if (domains.a()) {
                        baseUrl = domains.c
                    } else {
                        val ordinal = domainConfig.region.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Any other region ordinal calls io.bidmachine.d.b() and returns
                                // null, so no request is sent.
                                io.bidmachine.d.b()
                                return null
                            }
                            baseUrl = "https://uct.eu.usercentrics.eu"
                        } else {
                            baseUrl = "https://uct.service.usercentrics.eu"
                        }
                    }
                    val eventCode = event.code
                    val release = requestConfig.release as String?
                    val abValue = abVariant ?: ""
                    // Shape of the URL: base + /uct?v=1&sid=<settingsId>&t=<event code>, after
                    // which the release, AB value and cache buster pass through helpers along with
                    // their &r=, &abv= and &cb= keys; a null AB variant becomes an empty string.
                    val builder = StringBuilder()
                    builder.append(baseUrl)
                    builder.append("/uct?v=1&sid=")
                    builder.append(settingsId)
                    builder.append("&t=")
                    builder.append(eventCode)
                    BuilderAppends.append4(builder, "&r=", release, "&abv=", abValue)
                    // The finished URL is requested with an empty body and null headers, the
                    // result is discarded, and the branch returns Unit.
                    val url = StringBuilding.finish(builder, "&cb=", cacheBuster)
                    (requestConfig.httpClient as HttpRequester).request(url, "", null)
                }
                return unit
            }
            1 -> {
                // Id 1 forwards the stored URL, body and headers to the requester and returns
                // whatever request returns, which invoke hands back to the caller.
                Checks.throwOnFailure(result)
                return (target as HttpRequester).request(
                    input as String?,
                    extra as String?,
                    source as Map<Any?, Any?>?
                )
            }
            // Id 2 applies consents to mediation adapters, first granular signals per vendor and
            // then per-template consents, logs every outcome and returns them all as a
            // MediationResultPayload.
            2 -> {
                Checks.throwOnFailure(result)
                val core = target as SdkCore
                val container = core.container
                val ccpaSettings: CCPASettings? = (container.settingsState.value as SettingsState).settings.d
                // ccpaOptedOut is null when ccpaSettings is null or ccpaSettings.h is false;
                // otherwise it is the strategy's stored value, with null read as false.
                val ccpaOptedOut: Boolean?
                if (if (ccpaSettings != null) ccpaSettings.h else false) {
                    val optOut = (container.ccpaStrategy.value as CcpaStrategy).readData().c
                    ccpaOptedOut = if (optOut != null) optOut else false
                } else {
                    ccpaOptedOut = null
                }
                val consents = source as ArrayList<*>
                // Capacity comes from mapCapacity over sizeOrDefault(consents, 10) and is raised
                // to at least 16.
                val capacity = MapHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(consents, 10))
                val initialCapacity = if (capacity < 16) 16 else capacity
                val consentMap = LinkedHashMap<String?, Boolean>(initialCapacity)
                val consentCount = consents.size
                var consentIndex = 0
                // Keyed by each consent's a with its b as value; a later duplicate key overwrites
                // the earlier value but keeps the first insertion position, so each key yields at
                // most one template outcome.
                while (consentIndex < consentCount) {
                    val item = consents[consentIndex]
                    consentIndex++
                    val consent = item as UsercentricsServiceConsent
                    consentMap[consent.a] = consent.b
                }
                val granularData = input as GranularConsentData?
                val variant = extra as ConsentVariant?
                val facade = container.mediationFacade.value as MediationFacade
                val registry = facade.registry
                val outcomes = ArrayList<MediationOutcome>()
                val templateIds = consentMap.keys
                val adjust = registry.adjustBridge as AdjustBridge
                // adjustSelected is true only when the adjust bridge's templateId is among the
                // consent keys; it gates both the granular signals and the per-template routing
                // below.
                val adjustSelected = templateIds.contains(adjust.templateId as String?)
                // Granular signals run only when granular data is given; adapters without a vendor
                // id, or whose vendor id has no entry in vendorEntries, are skipped.
                if (granularData != null) {
                    val granularOutcomes = ArrayList<MediationOutcome>()
                    val signaledVendors = LinkedHashSet<Int>()
                    for (adapter in registry.adapters as List<MediationAdapter>) {
                        val vendorId = adapter.vendorId()
                        if (vendorId != null) {
                            val vendorIdValue: Int = vendorId
                            val vendorEntry = granularData.vendorEntries[vendorId] as VendorEntry?
                            val granularConsent: GranularConsent?
                            if (vendorEntry == null) {
                                granularConsent = null
                            } else {
                                // Built from the consent string and four purpose checks on the
                                // vendor entry: (9, 10), (1), (1, 7) and (3, 4).
                                granularConsent = GranularConsent(
                                    granularData.consentString,
                                    granularData.hasPurposes(vendorEntry, 9, 10),
                                    granularData.hasPurposes(vendorEntry, 1),
                                    granularData.hasPurposes(vendorEntry, 1, 7),
                                    granularData.hasPurposes(vendorEntry, 3, 4)
                                )
                            }
                            if (granularConsent != null) {
                                var applied: Boolean
                                // An adapter that throws is logged and counted as not applied, so
                                // one failing adapter does not stop the loop over the rest.
                                try {
                                    applied = adapter.applyGranularConsent(granularConsent)
                                } catch (e: Throwable) {
                                    adapter.logger().log("Failed to apply granular consent to " + adapter.displayName(), e)
                                    applied = false
                                }
                                adapter.logger().log(
                                    StringBuilding.begin(
                                        "Applied granular consent to ", vendorIdValue, adapter.displayName(),
                                        " (vendorId=", ", mediated="
                                    ).append(applied).append("): ").append(granularConsent).toString(),
                                    null
                                )
                                // The outcome name gets the " (Granular Signal)" suffix;
                                // templateId and consent stay null here and later become "" and
                                // false in ConsentApplied.
                                granularOutcomes.add(
                                    MediationOutcome(
                                        StringJoin.join(adapter.displayName(), " (Granular Signal)"),
                                        applied, null, null, granularConsent, 12
                                    )
                                )
                                // signaledVendors makes the adjust signal go out at most once per
                                // vendor id, even when several adapters report the same id; the id
                                // is recorded whether the signal succeeded, failed or had no
                                // function registered.
                                if (adjustSelected && !signaledVendors.contains(vendorId)) {
                                    var signaled: Boolean
                                    try {
                                        // Looks up the signal function by vendor id; when none is
                                        // registered, signaled is false, and a thrown error also
                                        // yields false after logging.
                                        val signal = (adjust.granularSignals as Map<Any?, Any?>)[vendorId] as OneArgFunction?
                                        if (signal == null) {
                                            signaled = false
                                        } else {
                                            signaled = signal.invoke(granularConsent) as Boolean
                                        }
                                    } catch (e: Throwable) {
                                        adapter.logger().log(
                                            "Failed to signal granular consent to Adjust for " + adapter.displayName(),
                                            e
                                        )
                                        signaled = false
                                    }
                                    adapter.logger().log(
                                        StringBuilding.begin(
                                            "Signaled granular consent to Adjust for ", vendorIdValue,
                                            adapter.displayName(), " (vendorId=", ", mediated="
                                        ).append(signaled).append("): ").append(granularConsent).toString(),
                                        null
                                    )
                                    granularOutcomes.add(
                                        MediationOutcome(
                                            StringJoin.join(adapter.displayName(), " (Adjust Signal)"),
                                            signaled, null, null, granularConsent, 12
                                        )
                                    )
                                    signaledVendors.add(vendorId)
                                }
                            }
                        }
                    }
                    // Granular outcomes are added before template outcomes, so both the logs and
                    // the returned list show them first.
                    outcomes.addAll(granularOutcomes)
                }
                val templateOutcomes = ArrayList<MediationOutcome>()
                for (entry in consentMap.entries) {
                    val key = entry.key
                    // Example: a refused consent with ccpaOptedOut false becomes true, and with
                    // ccpaOptedOut true it stays false; a given consent stays true, and a null
                    // ccpaOptedOut leaves every value unchanged.
                    var consentGiven: Boolean = entry.value
                    // A CCPA opt-out state overrides refused consents
                    if (ccpaOptedOut != null) {
                        if (consentGiven) {
                            consentGiven = true
                        } else {
                            consentGiven = !ccpaOptedOut
                        }
                    }
                    if (adjustSelected) {
                        // Keys in this fixed list go to the adjust bridge instead of an adapter,
                        // and continue skips the adapter lookup for them.
                        if (CollectionHelpers.listOf(
                                arrayOf(
                                    "Jy6PlrM3", "weoN4Lb_MjWLuu", "ocv9HNX_g", "S1_9Vsuj-Q", "t-TPeXsRi",
                                    "QcD9GVNXZ", "tMLzMavbHZoxW0", "6-qobRfu", "Skj79NodobQ", "HJSPc4ids-Q",
                                    "gUbemZYaQwqxss"
                                )
                            ).contains(key)
                        ) {
                            var adjustOutcome: AdjustOutcome?
                            try {
                                adjustOutcome = adjust.applyConsent(key, consentGiven)
                            } catch (e: Throwable) {
                                (adjust.logger as MediationLogger).log(
                                    "Failed to apply consent to Adjust for templateId=" + key,
                                    e
                                )
                                adjustOutcome = null
                            }
                            // A null result or a throw from the bridge is recorded under the name
                            // "Adjust" with applied false.
                            val name = if (adjustOutcome != null) adjustOutcome.name else "Adjust"
                            val applied = if (adjustOutcome != null) adjustOutcome.applied else false
                            templateOutcomes.add(MediationOutcome(name, applied, key, consentGiven, null, 16))
                            continue
                        }
                    }
                    // Keys that have no adapter in adaptersByTemplate produce no outcome at all.
                    val adapter = (registry.adaptersByTemplate as Map<Any?, Any?>)[key] as MediationAdapter?
                    if (adapter != null) {
                        var applied: Boolean
                        try {
                            // Passes the possibly CCPA-adjusted consent and the variant from
                            // extra, which may be null; a throw is logged and recorded as not
                            // applied.
                            applied = adapter.applyConsent(consentGiven, variant)
                        } catch (e: Throwable) {
                            adapter.logger().log("Failed to apply consent to " + adapter.displayName(), e)
                            applied = false
                        }
                        val name = adapter.displayName()
                        templateOutcomes.add(MediationOutcome(name, applied, key, consentGiven, null, 16))
                    }
                }
                outcomes.addAll(templateOutcomes)
                val outcomeCount = outcomes.size
                var logIndex = 0
                while (logIndex < outcomeCount) {
                    val outcome = outcomes[logIndex]
                    logIndex++
                    val granularConsent = outcome.granularConsent
                    val name = outcome.name
                    val isGranular = granularConsent != null
                    val message: String
                    // The message depends on the outcome: an unapplied outcome gets the
                    // unable-to-pass text, with Granular inserted for granular ones; an applied
                    // granular outcome prints its GranularConsent; an applied template outcome
                    // prints the consent in upper case, e.g. true becomes TRUE.
                    if (!outcome.applied) {
                        message = MessageText.join(
                            "[Mediation] ", name, " - Unable to pass", if (isGranular) "Granular" else "",
                            " consent. Please, report this issue to Usercentrics. https://usercentricssupport.zendesk.com/hc/en-us/requests/new"
                        )
                    } else if (isGranular) {
                        message = "[Mediation] Applied Granular Consent to " + name + " - " + granularConsent
                    } else {
                        val consentText = outcome.consent.toString().uppercase(Locale.ROOT)
                        message = "[Mediation] Applied " + name + " - Consent is " + consentText
                    }
                    facade.logger.log(message, null)
                }
                // Converts the outcomes in the same order; granular outcomes carry no template id
                // or consent, so they get "" and false.
                val applied = ArrayList<ConsentApplied>(CollectionHelpers.sizeOrDefault(outcomes, 10))
                val appliedCount = outcomes.size
                var appliedIndex = 0
                while (appliedIndex < appliedCount) {
                    val outcome = outcomes[appliedIndex]
                    appliedIndex++
                    applied.add(
                        ConsentApplied(
                            outcome.name,
                            outcome.templateId ?: "",
                            outcome.consent ?: false,
                            outcome.applied
                        )
                    )
                }
                return MediationResultPayload(applied)
            }
            3 -> {
                // Id 3 switches to the settings id in input and reports only through onSuccess or
                // onFailure; it always returns Unit.
                val onSuccess = extra as SuccessCallback
                val settingsId = input as String?
                val onFailure = source as FailureCallback
                Checks.throwOnFailure(result)
                CallGuards.verify()
                val core = target as SdkCore
                val container = core.container
                val settingsResponse = container.settingsService().settingsResponse
                val settings: UsercentricsSettings?
                if (settingsResponse != null) {
                    settings = settingsResponse.data
                } else {
                    settings = null
                }
                val featureEnabled: Boolean?
                if (settings != null) {
                    featureEnabled = settings.C
                } else {
                    featureEnabled = null
                }
                val variant = (container.variantState.value as VariantState).activeVariant
                // The checks run in this order: a missing settings value or variant fails with
                // MissingSettingsFailure, a false featureEnabled with DisabledFailure, a CCPA
                // variant with VariantFailure, and an id equal to currentSettingsId succeeds at
                // once without any reload.
                if (featureEnabled != null && variant != null) {
                    if (!featureEnabled) {
                        onFailure.invoke(DisabledFailure())
                    } else if (variant == ConsentVariant.CCPA) {
                        onFailure.invoke(VariantFailure(variant.name))
                    } else if (Checks.areEqual(core.currentSettingsId, settingsId)) {
                        onSuccess.invoke()
                    } else {
                        // For a different id the session is reset first; if readiness is not met,
                        // a DeferredTask is posted to the settings cache worker.
                        core.resetSession()
                        if (!core.readiness.isReady(true)) {
                            val cache = container.settingsCache.value as SettingsCache
                            cache.worker.queue.post(DeferredTask(cache, 5))
                        }
                        val loader = container.settingsLoader()
                        val currentVariant = (container.variantState.value as VariantState).activeVariant
                        val callback = BoundCallback(4, core, settingsId, onSuccess)
                        // The loader's stored settings must exist to build the change task;
                        // without them the switch fails with MissingSettingsFailure after the
                        // session has already been reset.
                        var loadedSettings: UsercentricsSettings? = null
                        val storedResponse = loader.store.settingsResponse
                        if (storedResponse != null) {
                            loadedSettings = storedResponse.data
                        }
                        if (loadedSettings == null) {
                            onFailure.invoke(MissingSettingsFailure())
                        } else {
                            val fetcher = loader.fetcher
                            // The fetch is posted to the request worker queue, so the callbacks
                            // fire later; the change task receives callback, built from the core,
                            // the settings id and onSuccess, and the forwarder receives onFailure.
                            val changeTask = SettingsChangeTask(loader, settingsId, loadedSettings, currentVariant, callback)
                            val forwarder = FailureForwarder(17, loader, onFailure)
                            val remoteFetcher = fetcher as RemoteFetcher
                            val requests = remoteFetcher.requests
                            requests.worker.queue.post(FetchTask(requests, settingsId, forwarder, changeTask, 0))
                        }
                    }
                } else {
                    onFailure.invoke(MissingSettingsFailure())
                }
                return unit
            }
            4 -> {
                // Id 4 stores an init response as Base64 text under the key from cacheEntry.a()
                // and records a timer event and a count event, both named SDKInitCacheWrite, with
                // the outcome.
                val cacheEntry = source as com.moloco.sdk.internal.services.init.a
                Checks.throwOnFailure(result)
                val recorder = target as com.moloco.sdk.acm.recorder.c
                val timerEvent = recorder.c("SDKInitCacheWrite")
                try {
                    MolocoLogger.info("InitCacheImpl", "Updating cache for cacheKey: " + cacheEntry.a())
                    // Flag 0 is Base64.DEFAULT; a null or empty encoding sets encodingFailed and
                    // skips the write.
                    val encoded = Base64.encodeToString((input as com.moloco.sdk.j2).toByteArray(), 0)
                    val encodingFailed: Boolean
                    if (encoded != null && encoded.length != 0) {
                        encodingFailed = false
                    } else {
                        MolocoLogger.warn(
                            "InitCacheImpl",
                            "Failed to encode SDKInitResponse for cacheKey: " + cacheEntry.a()
                        )
                        encodingFailed = true
                    }
                    // Success needs both a non-empty encoding and a true return from commit().
                    if (if (!encodingFailed) {
                            (extra as com.moloco.sdk.internal.services.init.g).a.edit()
                                .putString(cacheEntry.a(), encoded).commit()
                        } else {
                            false
                        }
                    ) {
                        MolocoLogger.info("InitCacheImpl", "Successfully updated cache for cacheKey: " + cacheEntry.a())
                        timerEvent.a("Result", "success")
                        recorder.b(timerEvent)
                        val countEvent = com.moloco.sdk.acm.d("SDKInitCacheWrite")
                        countEvent.a("Result", "success")
                        recorder.a(countEvent)
                    } else {
                        // The reason is encoding_failure when encoding produced nothing and
                        // commit_failure otherwise; both events receive the same Result and Reason
                        // pairs.
                        val reason: String
                        if (encodingFailed) {
                            reason = "encoding_failure"
                        } else {
                            reason = "commit_failure"
                        }
                        MolocoLogger.warn(
                            "InitCacheImpl",
                            "Failed to update cache for cacheKey: " + cacheEntry.a() + " with error: " + reason
                        )
                        timerEvent.a("Result", "failure")
                        timerEvent.a("Reason", reason)
                        recorder.b(timerEvent)
                        val countEvent = com.moloco.sdk.acm.d("SDKInitCacheWrite")
                        countEvent.a("Result", "failure")
                        countEvent.a("Reason", reason)
                        recorder.a(countEvent)
                    }
                } catch (e: Exception) {
                    // Any Exception in the block records a failure with the exception's simple
                    // class name as the reason; Errors are not caught here.
                    MolocoLogger.warn(
                        "InitCacheImpl",
                        "Failed to update cache for cacheKey: " + cacheEntry.a() + " with exception",
                        e
                    )
                    timerEvent.a("Result", "failure")
                    timerEvent.a("Reason", e.javaClass.simpleName)
                    recorder.b(timerEvent)
                    val countEvent = com.moloco.sdk.acm.d("SDKInitCacheWrite")
                    countEvent.a("Result", "failure")
                    countEvent.a("Reason", e.javaClass.simpleName)
                    recorder.a(countEvent)
                }
                return unit
            }
            5 -> {
                // Id 5 encodes the body with EncodingDefaults.CHARSET and passes the URL, the
                // bytes and the callback to the handler's a field, with null as the last argument.
                Checks.throwOnFailure(result)
                val bytes = (input as String).toByteArray(EncodingDefaults.CHARSET)
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d).a
                    .a(extra as String?, bytes, source as RequestCallback?, null)
                return unit
            }
            6 -> {
                // Ids 6 and 7 follow one pattern: look up the element by id, report through y.h
                // when it is missing, report through y.i with the expected class name when it has
                // the wrong type, and otherwise dispatch a w task through utils.d.a.
                Checks.throwOnFailure(result)
                val controller = source as io.bidmachine.rendering.internal.controller.y
                val elementId = input as String?
                val element = controller.p(elementId)
                if (element == null) {
                    io.bidmachine.rendering.internal.controller.y.h(controller, "simulateClick", elementId)
                } else {
                    var clickable: Any? = null
                    try {
                        // Class.cast throws ClassCastException for an element of another type; the
                        // empty catch leaves clickable null, which selects the wrong-type report.
                        clickable = io.bidmachine.rendering.internal.p::class.java.cast(element)
                    } catch (e: Throwable) {
                    }
                    if (clickable == null) {
                        io.bidmachine.rendering.internal.controller.y.i(
                            controller, "simulateClick", elementId,
                            io.bidmachine.rendering.internal.p::class.java.simpleName
                        )
                    } else {
                        // Mode 0 carries the element and extra as its argument; id 7 uses mode 1
                        // with a String argument instead.
                        io.bidmachine.rendering.utils.d.a(
                            io.bidmachine.rendering.internal.controller.w(
                                0, clickable, extra as io.bidmachine.iab.utils.j?
                            )
                        )
                    }
                }
                return unit
            }
            7 -> {
                Checks.throwOnFailure(result)
                val controller = source as io.bidmachine.rendering.internal.controller.y
                val elementId = input as String?
                val element = controller.p(elementId)
                if (element == null) {
                    io.bidmachine.rendering.internal.controller.y.h(controller, "start", elementId)
                } else {
                    var startable: Any? = null
                    try {
                        // Same cast check as in id 6, but against the other class, with "start" as
                        // the action name in both reports.
                        startable = io.bidmachine.rendering.internal.h::class.java.cast(element)
                    } catch (e: Throwable) {
                    }
                    if (startable == null) {
                        io.bidmachine.rendering.internal.controller.y.i(
                            controller, "start", elementId,
                            io.bidmachine.rendering.internal.h::class.java.simpleName
                        )
                    } else {
                        io.bidmachine.rendering.utils.d.a(
                            io.bidmachine.rendering.internal.controller.w(1, startable, extra as String?)
                        )
                    }
                }
                return unit
            }
            else -> {
                // Every other id handles the action for the placement in source; nothing happens
                // when the handler's f map is null or has no entry for the placement.
                val listeners = extra as List<*>?
                val placement = source as io.bidmachine.rendering.model.y
                Checks.throwOnFailure(result)
                val eventHandler = target as io.bidmachine.rendering.internal.event.g
                val actions = eventHandler.f
                if (actions != null) {
                    val action = actions[placement] as io.bidmachine.rendering.model.v?
                    if (action != null) {
                        val trackers = action.c
                        val url = action.b
                        // A non-blank URL is forwarded with the click context from input (its
                        // toString, or null) and a callback bound to the handler, placement,
                        // trackers and listeners; a null or blank URL goes to g.a with the same
                        // trackers and listeners.
                        if (url != null && !StringChecks.isBlank(url)) {
                            val codec = eventHandler.c
                            val clickContext: String? = input?.toString()
                            val callback = io.bidmachine.rendering.internal.event.b(eventHandler, placement, trackers, listeners)
                            try {
                                if (StringChecks.isBlank(url)) {
                                    io.bidmachine.media3.exoplayer.mediacodec.w.C(21, placement, "request permission url")
                                    callback.invoke(null)
                                } else {
                                    codec.A(21, placement, io.bidmachine.iab.mraid.j(url, 27))
                                    (codec.b as io.bidmachine.media3.exoplayer.mediacodec.w)
                                        .I(codec.c as String?, placement, clickContext, trackers, url, callback)
                                }
                            } catch (e: Throwable) {
                                // If forwarding throws, the error is passed to the conversion
                                // helper and the callback is still invoked with null; any throw
                                // from that call is swallowed.
                                io.bidmachine.util.conversion.a.n(e)
                                try {
                                    callback.invoke(null)
                                } catch (e1: Throwable) {
                                }
                            }
                        } else {
                            io.bidmachine.rendering.internal.event.g.a(eventHandler, placement, trackers, listeners)
                        }
                    }
                }
                return unit
            }
        }
    }
}
