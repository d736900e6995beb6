/* Stand-in for AppLovin's communicator message (ad service, not rebuilt). */
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
    public boolean delivered;
}
