/*
 * Lists three engines, each with a string key and its own single-bit flag (1, 2 and 4), so that
 * several engines can be packed into one int mask.
 */
package com.lormetix.adn.nativelib;

public enum EngineType {
    EXO_PLAYER("exo_player", 1),
    QUICK_JS("quick_js", 2),
    TURING("turing", 1 << 2);

    public final String key;
    public final int flag;

    public static EngineType[] allEngines() {
        return new EngineType[] {
            EXO_PLAYER,
            QUICK_JS,
            TURING,
        };
    }

    EngineType(String key, int flag) {
        this.key = key;
        this.flag = flag;
    }

    /**
     * Sets this engine's bit in the mask unless declined. For example, QUICK_JS with flags 1 gives
     * 3, but with declined true it returns 1 unchanged.
     */
    public int combineFlags(int flags, boolean declined) {
        return declined ? flags : flags | flag;
    }

    public String getKey() {
        return key;
    }
}
