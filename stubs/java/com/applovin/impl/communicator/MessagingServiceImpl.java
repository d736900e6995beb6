/* Stand-in for AppLovin's messaging service (ad service, not rebuilt): d delivers a message. */
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
        message.delivered = true;
    }
}
