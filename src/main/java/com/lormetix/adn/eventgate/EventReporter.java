/*
 * Gates analytics events behind a one-time enable decision and the sampling rules in EventSampler.
 * Every report overload fills an EventRecord and ends in trySend. trySend drops filtered ids,
 * queues records while the decision is unset, drops them once it is false, and otherwise sends
 * sampled records through Analytics. setEnabled records the decision once: when true it turns
 * reporting on and replays the queued records through trySend, and when false it clears both
 * queues.
 */
package com.lormetix.adn.eventgate;

import com.lormetix.adn.filter.EventFilter;
import com.lormetix.adn.report.ReportHandler;
import com.lormetix.adn.track.Analytics;
import com.lormetix.adn.track.ErrorInfo;
import com.lormetix.adn.track.EventData;
import com.lormetix.adn.track.EventRecord;
import com.lormetix.adn.track.PendingTask;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public abstract class EventReporter {
    /**
     * Holds records that arrive before setEnabled runs. These are concurrent queues, so reporting
     * threads can add and the enabling thread can drain without locks.
     */
    public static final Queue pendingEvents;
    public static final Queue pendingTasks;
    /**
     * Null until setEnabled runs, then Boolean.TRUE or Boolean.FALSE for the rest of the process.
     */
    public static final AtomicReference state;

    static {
        pendingEvents = new ConcurrentLinkedQueue();
        pendingTasks = new ConcurrentLinkedQueue();
        state = new AtomicReference(null);
    }

    public static void setEnabled(boolean enabled)
    {
        Boolean value = Boolean.valueOf(enabled);
        // compareAndSet fails only when another call has already set the state, so the loop ends
        // after one pass and later calls change nothing.
        do
        {
            //状态只会被设置一次
            if (state.compareAndSet(null, value))
            {
                if (enabled)
                {
                    // The state is already TRUE here, so the records drained below pass the null
                    // check in trySend and go straight to sampling instead of being queued again.
                    Analytics.setReportEnabled(true, new ReportHandler());
                    do
                    {
                        EventRecord record = (EventRecord)pendingEvents.poll();
                        if (record == null)
                        {
                            break;
                        }
                        trySend(record, false);
                    } while (true);
                    do
                    {
                        PendingTask task = (PendingTask)pendingTasks.poll();
                        if (task == null)
                        {
                            break;
                        }
                        // Queued tasks are removed and handed to discard rather than run.
                        discard(task);
                    } while (true);
                } else
                {
                    Analytics.setReportEnabled(false, new ReportHandler());
                    pendingEvents.clear();
                    pendingTasks.clear();
                }
                return;
            }
        } while (state.get() == null);
    }

    public static void discard(PendingTask task)
    {
    }

    /**
     * A null Integer argument leaves the matching field unset, while error and data are always
     * set, even when null.
     */
    public static void reportFull(int eventId, ErrorInfo error, Integer code, Integer subCode,
                                  EventData data, boolean onlyReport, Integer extraCode, Integer extraSubCode)
    {
        EventRecord record = new EventRecord(eventId);
        if (code != null)
        {
            record.setCode(code.intValue());
        }
        record.setError(error);
        record.setData(data);
        if (subCode != null)
        {
            record.setSubCode(subCode.intValue());
        }
        if (extraCode != null)
        {
            record.setExtraCode(extraCode.intValue());
        }
        if (extraSubCode != null)
        {
            record.setExtraSubCode(extraSubCode.intValue());
        }
        trySend(record, onlyReport);
    }

    public static void trySend(EventRecord record, boolean onlyReport) {
        if(record==null||EventFilter.isBlocked(record.getId())){
            return;
        }
        // setEnabled stores Boolean.valueOf results, which are the shared TRUE and FALSE
        // instances, so the identity check below matches.
        Boolean status = (Boolean)state.get();
        if(status == null) {
            // Queued without sampling; sampling happens when the queue is replayed after enabling.
            pendingEvents.add(record);
            // If setEnabled drained the queue after state was read, the record is taken back here.
            if (state.get() == null || !pendingEvents.remove(record)) {
                return;
            }
            status = (Boolean)state.get();
        }
        if(status == Boolean.FALSE){
            return;
        }
        boolean check = EventSampler.shouldSample(record.getId());
        if(check){
            sendNow(record,onlyReport);
        }
    }

    public static void sendNow(EventRecord record, boolean onlyReport) {
        Analytics.report(record, onlyReport);
    }

    public static void report(int eventId, ErrorInfo error)
    {
        // Each overload only picks which optional fields to pass. All of them reach reportFull
        // with onlyReport false, except the six-argument report, which passes it through.
        report(eventId, error, null, null, null);
    }

    public static void report(int eventId, ErrorInfo error, EventData data)
    {
        report(eventId, error, null, null, data);
    }

    public static void reportExtra(int eventId, ErrorInfo error, Integer extraCode)
    {
        reportFull(eventId, error, null, null, null, false, extraCode, null);
    }

    public static void report(int eventId, ErrorInfo error, Integer code, EventData data)
    {
        report(eventId, error, code, null, data);
    }

    public static void reportExtra(int eventId, ErrorInfo error, Integer extraCode, Integer extraSubCode)
    {
        reportFull(eventId, error, null, null, null, false, extraCode, extraSubCode);
    }

    public static void report(int eventId, ErrorInfo error, Integer code, Integer subCode, EventData data)
    {
        report(eventId, error, code, subCode, data, false);
    }

    public static void report(int eventId, ErrorInfo error, Integer code, Integer subCode, EventData data, 
            boolean onlyReport)
    {
        reportFull(eventId, error, code, subCode, data, onlyReport, null, null);
    }

    public static void reportCodeWithExtras(int eventId, ErrorInfo error, Integer code, Integer extraCode, Integer extraSubCode)
    {
        reportFull(eventId, error, code, null, null, false, extraCode, extraSubCode);
    }

    /**
     * Sends an already built record with onlyReport false.
     */
    public static void submit(EventRecord record)
    {
        trySend(record, false);
    }

    public static void reportCode(int eventId, ErrorInfo error, Integer code)
    {
        report(eventId, error, code, null);
    }

    public static void reportSubCode(int eventId, ErrorInfo error, Integer subCode, EventData data)
    {
        report(eventId, error, null, subCode, data);
    }

    public static void reportCodes(int eventId, ErrorInfo error, Integer code, Integer subCode)
    {
        reportCodes(eventId, error, code, subCode, null);
    }

    public static void reportCodes(int eventId, ErrorInfo error, Integer code, Integer subCode, EventData data)
    {
        report(eventId, error, code, subCode, data);
    }

    public static void reportSubCode(int eventId, ErrorInfo error, Integer subCode)
    {
        reportSubCode(eventId, error, subCode, null);
    }
}
