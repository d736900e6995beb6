/*
 * Classifies ad markup by searching its lowercased text for fixed markers. The static block builds
 * the lowercased marker lists once, and classify checks them in a set order, returning the first
 * profile found. Playable markers give LIKELY_PLAYABLE; interactive-HTML markers, touch or pointer
 * listener patterns and, for short markup, an external http script each give INTERACTIVE_HTML.
 * Markup matching none of these yields EngagedClickResult.NONE.
 */
package io.bidmachine.rendering.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.bidmachine.rendering.model.engagedclick.EngagedClickProfile;
import io.bidmachine.rendering.model.engagedclick.EngagedClickResult;

import kotlin.collections.CollectionsKt;

import unnamed.RegexPattern;
import unnamed.TextSearch;

public abstract class PlayableClassifier {

    public static final ArrayList playableMarkers;
    public static final ArrayList htmlMarkers;
    public static final List touchListenerPatterns;
    public static final RegexPattern scriptSrcPattern;

    static {
        Iterable iterable = CollectionsKt.listOf(new String[]{"appdata.playable", "\"type\":\"p\"", "playable_click", "engaged_click_tracker", "tmlPlay", "window.dapi", "playable.js", "asset_provider=luna", "af_ad_type=playable", "af_ad_format=playable", "game.js", "playableInteraction", "playablefactory"});

        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            String marker = (String) iterator.next();
            // Markers are lowercased with Locale.ROOT because classify lowercases the markup the
            // same way; without this, a mixed-case marker such as playableInteraction could never
            // match.
            String lower = marker.toLowerCase(Locale.ROOT);
            lower.getClass();
            destination.add(lower);
        }
        playableMarkers = destination;

        // These are checked only after every playable marker misses, so markup holding both kinds,
        // such as playable.js and <canvas, is classified LIKELY_PLAYABLE.
        iterable = CollectionsKt.listOf(new String[]{"<canvas", "webgl", "requestAnimationFrame", "ontouchstart", "phaser", "pixi", "cocos", "createjs", "playcanvas", "three.js", "bamAdConfig"});

        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            String marker = (String) iterator.next();
            String lower = marker.toLowerCase(Locale.ROOT);
            lower.getClass();
            destination.add(lower);
        }
        htmlMarkers = destination;

        touchListenerPatterns = CollectionsKt.listOf(new RegexPattern("addeventlistener\\s*\\(\\s*[\"'`]?(touch|pointer)", 0));
        scriptSrcPattern = new RegexPattern("<script[^>]*src\\s*=\\s*[\"']?http", 0);
    }

    // Looks for markers of a playable or an interactive creative in the ad markup.
    public static EngagedClickResult classify(final String htmlString) {
        htmlString.getClass();
        // A null htmlString throws NullPointerException from getClass before any search.
        final String html = htmlString.toLowerCase(Locale.ROOT);
        html.getClass();

        for (Object marker : playableMarkers) {
            if (TextSearch.contains(html, (CharSequence) marker, false)) {
                return new EngagedClickResult(
                    EngagedClickProfile.LIKELY_PLAYABLE,
                    2);
            }
        }

        for (Object marker : htmlMarkers) {
            if (TextSearch.contains(html, (CharSequence) marker, false)) {
                return new EngagedClickResult(
                    EngagedClickProfile.INTERACTIVE_HTML,
                    2);
            }
        }

        for (Object pattern : touchListenerPatterns) {
            if (((RegexPattern) pattern).containsMatchIn(html)) {
                return new EngagedClickResult(
                    EngagedClickProfile.INTERACTIVE_HTML,
                    2);
            }
        }

        return html.length() <= 1500 && scriptSrcPattern.containsMatchIn(html)
            ? new EngagedClickResult(
                EngagedClickProfile.INTERACTIVE_HTML,
                2)
            : EngagedClickResult.NONE;
    }
}
