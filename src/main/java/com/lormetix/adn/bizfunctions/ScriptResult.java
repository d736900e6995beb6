/*
 * Parses the JSON string a biz function returns into its result, global and local patches, and
 * effects, and packages the patches for ScriptContext. BizFunctionRunner builds one for each
 * non-null evaluation, applies getPatchContext, passes getEffects on to effect processing and
 * returns getResult.
 */
package com.lormetix.adn.bizfunctions;

import com.lormetix.adn.bizcontext.PatchApplier;
import com.lormetix.adn.bizcontext.PatchStore;
import com.lormetix.adn.bizcontext.ScriptContext;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PatchContextImpl;

public final class ScriptResult {
    public final JSONObject result;
    public final JSONObject globalPatch;
    public final JSONObject localPatch;
    public final JSONArray effects;

    public ScriptResult(String json) {
        JSONObject root;
        // Malformed text yields an empty root, so result is empty and the other fields are null
        // instead of throwing.
        try {
            root = new JSONObject(json);
        } catch (Exception e) {
            root = new JSONObject();
        }
        JSONObject result = root.optJSONObject("result");
        // result is never null, so callers can return it directly.
        this.result = (result != null) ? result : new JSONObject();
        this.globalPatch = root.optJSONObject("globalPatch");
        this.localPatch = root.optJSONObject("localPatch");
        this.effects = root.optJSONArray("effects");
    }

    public JSONObject getResult() {
        return result;
    }

    public JSONArray getEffects() {
        return effects;
    }

    public final void applyPatches(JSONObject json, ScriptContext.ContextHandle handle, ScriptContext.PatchRequest req) {
        PatchApplier.apply(handle, globalPatch);
        PatchStore.merge(req.adContext, json);
    }

    public ScriptContext.PatchContext getPatchContext() {
        JSONObject adCtx = (localPatch != null) ? localPatch.optJSONObject("adContext") : null;
        boolean hasGlobalPatch = globalPatch != null && globalPatch.length() != 0;
        boolean hasAdContext = adCtx != null && adCtx.length() != 0;
        // Null when neither globalPatch nor localPatch.adContext has any keys; for example,
        // {"globalPatch":{}} gives null.
        if (!hasGlobalPatch && !hasAdContext) {
            return null;
        }
        return new PatchContextImpl(4, this, adCtx);
    }
}
