/* Stand-in for an ironSource ad info (ad service, not rebuilt). */
package com.ironsource;

public class Ue {
}
