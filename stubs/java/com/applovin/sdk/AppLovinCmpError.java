/* Stand-in for AppLovin's consent flow error (ad service, not rebuilt). */
package com.applovin.sdk;

public class AppLovinCmpError {
}
