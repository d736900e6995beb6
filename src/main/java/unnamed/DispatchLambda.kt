/*
 * Packs one of twenty-nine small actions into a single no-argument function object, choosing the
 * action by the integer kind and applying it to the two untyped operands first and second. Each
 * call to invoke casts both operands to the types its branch expects and then runs that branch. A
 * kind paired with operands of the wrong type therefore fails with a ClassCastException at call
 * time, not at construction. Branches either perform a side effect and return Unit or return a
 * computed value such as a Boolean, a Float, a String, a file or a view. No state is kept between
 * calls beyond the three constructor values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.text.Layout
import android.text.TextPaint
import android.util.Log
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import androidx.core.widget.NestedScrollView
import com.ixrivo.arrows.R
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import io.bidmachine.DeviceInfo
import io.bidmachine.protobuf.sdk.Device
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.jvm.internal.Lambda

/**
 * The kind selects the branch in invoke, and any value outside 0 to 28 falls through to the
 * console-message formatter.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Stores the state as first and the trigger as second, the reverse of the parameter order,
     * because kind 5 reads them that way.
     */
    constructor(trigger: RefreshTrigger, state: StateHolder): this(5, state, trigger)
    /**
     * The config argument is dropped, so only the two state holders reach kind 10.
     */
    constructor(content: StateHolder, argument: StateHolder, config: ScopeConfig): this(10, content, argument)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? { return when (kind) {
        0 -> {
            val first = this.first as StateHolder
            val second = this.second as ConditionLambda
            val value = first.value as Boolean
            // Short-circuits: when the state already holds true, the condition lambda is never
            // invoked.
            value || (second.invoke() as Boolean)
        }
        1 -> {
            val first = this.first as ConsentsStorage
            val second = this.second as com.usercentrics.sdk.v2.consent.data.SaveConsentsData
            // Saving is handed to the storage's dispatcher, so this branch returns before the
            // consents are written.
            first.dispatcher.launch(SaveConsentsTask(first, second, null, 1))
            Unit
        }
        2 -> {
            val first = this.first as ListCallback
            val second = this.second as List<*>
            first.invoke(second)
            Unit
        }
        3 -> {
            val first = this.first as ListCallback
            val second = this.second as List<*>
            first.invoke(second)
            Unit
        }
        4 -> {
            val first = this.first as androidx.fragment.app.g
            if (androidx.fragment.app.w.K(2)) { Log.v("FragmentManager", "Animating to start") }
            val transitions = first.f
            val target = first.q!!
            val second = this.second as ViewGroup
            val action = TaggedAction(24, first, second)
            transitions.runToStart(target, action)
            Unit
        }
        5 -> {
            val second = this.second as RefreshTrigger
            val first = this.first as StateHolder
            // The trigger fires before the state is read, so the returned Boolean reflects
            // whatever the trigger changed.
            second.trigger()
            val value = first.value as Boolean
            value
        }
        6 -> {
            val first = this.first as CharSequence
            val second = this.second as TextPaint
            val lineBreakIterator = BreakIterator.getLineInstance(second.textLocale)
            // Break opportunities come from the paint's text locale, so the segments found depend
            // on that locale.
            lineBreakIterator.setText(CharSequenceIterator(first, first.length))
            // Keeps the ten longest segments between line break opportunities
            val pq = PriorityQueue<Pair<Int, Int>>(10, TaggedComparator(26))
            var next = lineBreakIterator.next()
            var start = 0
            // Each segment runs from the previous break to the next one; for "ab cd" the breaks at
            // 3 and 5 give segments 0..3 and 3..5.
            while (next != -1) {
                if (pq.size < 10) {
                    pq.add(Pair(start, next))
                } else {
                    val largestRange = pq.peek()
                    // Once ten segments are held, a new one replaces the head only when it is
                    // strictly longer: a head spanning 0..3 (length 3) is dropped for a segment
                    // 20..28 (length 8), but not for one of equal length.
                    if (largestRange != null && (largestRange.second - largestRange.first) < (next - start)) {
                        pq.poll()
                        pq.add(Pair(start, next))
                    }
                }
                start = next
                next = lineBreakIterator.next()
            }
            var maxWidth = 0f
            // Only the kept segments are measured, and the widest one becomes the result; for
            // empty text no segment exists and 0f is returned.
            for (range in pq) {
                maxWidth = Math.max(maxWidth, Layout.getDesiredWidth(first, range.first, range.second, second))
            }
            maxWidth
        }
        7 -> {
            val first = this.first as SlotOwner
            val second = this.second as SlotValue
            val qc = first.slots[0] as SlotHandler?
            if (qc == null) {
                first.applyValue(second)
            } else {
                qc.handle(second)
            }
            Unit
        }
        8 -> {
            val first = this.first as Context
            val second = this.second as NamedStore
            // The file name is the store's name plus the suffix, so a store named settings maps to
            // settings.preferences_pb.
            DataStoreFiles.fileFor(first, "${second.name}.preferences_pb")
        }
        9 -> {
            val first = this.first as ArrayBackedSet
            val second = this.second as ValueRecorder
            var index = 0
            // Only the first size entries of values are read, and a null among them makes the cast
            // throw.
            while (index < first.size) {
                val value = first.values[index]
                index++
                second.record(value as Any)
            }
            Unit
        }
        10 -> {
            val first = this.first as StateHolder
            val unbox = first.value
            val second = this.second as StateHolder
            val content = unbox as ScopedContent?
            val right = BlockScope()
            val left = second.value
            // Content is asserted non-null, so an empty first holder throws; the block receives a
            // fresh BlockScope and the second holder's current value, and its result is returned.
            content!!.block.invoke(right, left)
        }
        11 -> {
            val first = this.first as Context
            val second = this.second as String
            // Mode 0 is Context.MODE_PRIVATE.
            first.getSharedPreferences(second, 0)
        }
        12 -> {
            val first = this.first as List<*>
            val second = this.second as ButtonStyle
            // Keeps the row structure: each inner list of button specs becomes a list of footer
            // buttons that share the same style.
            first.map { row ->
                (row as List<*>).map {
                    FooterButton.create(it as ButtonSpec, second)
                }
            }
        }
        13 -> {
            val first = this.first as FirstLayerViewModel
            val second = this.second as FooterButton
            val component1 = second.type
            val firstLayer = ConsentLayer.FIRST_LAYER
            val results = first.results
            val builder = first.consentActions
            val clazz = first.decisionSource
            // Dispatches by the button type's ordinal: 0 accepts all, 1 denies all, 2 saves the
            // current decisions, 3 opens the second layer and 4 accepts or denies; any other
            // ordinal does nothing.
            when (component1.ordinal) {
                0 -> results.emit(ResultMapper.toResult(builder.acceptAll(firstLayer)))
                1 -> results.emit(ResultMapper.toResult(builder.denyAll(firstLayer, clazz.decisions())))
                // With no decisions to save, the second layer opens instead of a result being
                // emitted.
                2 -> if (clazz.decisions().isEmpty()) first.showSecondLayer(null) else results.emit(ResultMapper.toResult(builder.saveDecisions(firstLayer, clazz.decisions())))
                3 -> first.showSecondLayer(null)
                // Only a denyOnOk of exactly true denies; false or null accepts all.
                4 -> results.emit(ResultMapper.toResult(if (first.denyOnOk == true) builder.denyAll(firstLayer, clazz.decisions()) else builder.acceptAll(firstLayer)))
            }
            Unit
        }
        14 -> {
            val first = this.first as Context
            val sv = NestedScrollView(first, null)
            val second = this.second as FirstLayerContainer

            sv.apply {
                id = R.id.ucBannerFirstLayerScrollContainer
                // The orientation is set on the container passed as second, not on the scroll
                // view.
                second.setOrientation(1)
                // Fill viewport stretches the child to the scroll view's height when the content
                // is shorter.
                isFillViewport = true
            }
            sv
        }
        15 -> {
            val first = this.first as UCSecondLayerFooter
            val x = first.x
            val second = this.second as FooterButton
            val component1 = second.type
            x.buttonHandler.onButtonClick(component1)
            Unit
        }
        16 -> {
            val first = this.first as ConsentActions
            val second = this.second as String
            first.onUrl(second)
            Unit
        }
        17 -> {
            val first = this.first as ConsentActions
            val second = this.second as SelectedItem
            first.onItemSelected(second)
            Unit
        }
        18 -> {
            val first = this.first as ConsentActions
            val second = this.second as TriggeredAction
            first.onActionTriggered(second)
            Unit
        }
        19 -> {
            val first = this.first as CallbackHolder
            first.callback?.invoke(this.second)
            Unit
        }
        20 -> {
            val first = this.first as UsercentricsOptions
            val second = this.second as Context
            // The warning is logged on every run of this branch, before initialization, and is
            // skipped when there is no current application or logger.
            SdkEntryPoint.currentApplication()?.logger()?.warning(
                "Initialize is being invoked more than once, make sure this is the intended behaviour.",
                null
            )
            SdkEntryPoint.initialize(first, second)
            Unit
        }
        21 -> {
            val first = this.first as (Any?) -> Any?
            val second = this.second as Throwable
            // The throwable is wrapped in an error result, so the callback receives a result
            // object rather than the raw exception.
            val right = ErrorResult(SdkError("", second))
            first(right)
            Unit
        }
        22 -> {
            val first = this.first as (Any?) -> Any?
            val second = this.second as TCFData
            val right = second
            first(right)
            Unit
        }
        23 -> {
            val first = this.first as ServiceHolder
            val f = first.service as RequestService
            val callback = CallbackWrapper(5, this.second as (Any?) -> Any?)
            // Settings are read once before the launch, and the same instance goes to both the
            // task and the completion handler.
            val settings = f.config.settings
            f.scope.launch(RequestTask(f, settings, null, 0)).onComplete(ResultHandler(4, f, callback, settings))
            Unit
        }
        24 -> {
            // Builds a text message from the action value and the collected cache parameters;
            // nothing is logged here.
            val first = this.first as io.bidmachine.n
            val second = this.second as CacheParams
            "${first.b.getActionValue()}. Collected cache params: ${io.bidmachine.util.p.b0(second)}"
        }
        25 -> {
            val first = this.first as io.bidmachine.q1
            (first.n.b as String?)?.let {
                val second = this.second as Device.Builder
                // The identifier is applied only when it is non-blank, and a null value skips the
                // whole block.
                if (!StringChecks.isBlank(it)) {
                    second.setIfv(it)
                }
                ArrayList<Any?>()
            }
            Unit
        }
        26 -> {
            val first = this.first as com.explorestack.protobuf.adcom.Context.Device.Builder
            val second = this.second as Context
            first.setIfa(io.bidmachine.v.a(second))
            // Limit ad tracking is set to true only when the value exists and reports true; a
            // missing value counts as false.
            first.setLmt(io.bidmachine.v.d?.isLimitAdTrackingEnabled == true)
            Unit
        }
        27 -> {
            val second = this.second as com.explorestack.protobuf.adcom.Context.Device.Builder
            val first = this.first as DeviceInfo
            // Operator code and carrier name are each set only when present and non-blank,
            // independently of each other.
            first.phoneMCCMNC?.let {
                if (!StringChecks.isBlank(it)) {
                    second.setMccmnc(it)
                }
                ArrayList<Any?>()
            }
            first.phoneCarrier?.let {
                if (!StringChecks.isBlank(it)) {
                    second.setCarrier(it)
                }
                ArrayList<Any?>()
            }
            Unit
        }
        28 -> {
            // Returns a description string of the distribution and the normalized click point.
            val first = this.first as io.bidmachine.iab.utils.k
            val second = this.second as PointF
            "SimulateClick: distribution=$first, normalized=(${second.x}, ${second.y})"
        }
        else -> {
            val second = this.second as ConsoleMessage
            val first = this.first as String?
            val msg = if (!first.isNullOrEmpty()) " at $first" else ""
            "${second.message()}$msg:${second.lineNumber()}"
        }
    } }
}
