/*
 * One recorded launch: what the lifecycle saw, then what the platform's start info adds.
 */
package unnamed;

public final class LaunchRecord {
    public long id;
    public long createdAt;
    public long startedAt;
    public String activityName;
    /** cold, warm or hot, as the lifecycle saw it. */
    public String kind;
    /** The kind, until the platform's start info gives its own start type. */
    public String startType;
    /** lifecycle, or ApplicationStartInfo once that has filled the record. */
    public String source;
    /** Milliseconds from the record to the Unity activity's resume; -1 until then. */
    public long nativeToUnityMs;
    /** The platform's time to first frame in milliseconds; -1 until known. */
    public long androidTtidMs;
    public boolean classified;
}
