/* Stand-in for ironSource's error (ad service, not rebuilt). */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
