package com.sap.mp.cordova.plugins.authProxy;

import com.sap.smp.client.httpc.events.ISendEvent;
import com.sap.smp.client.httpc.filters.IRequestFilter;
import com.sap.smp.client.httpc.filters.IRequestFilterChain;

/**
 * Metering SMP SDK usage. This is done via a custom header in outgoing
 * requests.
 */

public class MeteringRequestFilter implements IRequestFilter {
    /**
     * Adds the metering header to every outgoing request, then passes on to the rest of the chain
     * and returns its result unchanged.
     */
    @Override
    public Object filter(ISendEvent event, IRequestFilterChain chain) {
        event.getRequestHeaders().put(getMeteringHeaderName(),
                getMeteringHeaderValue());
        return chain.filter();
    }

    /**
     * This filter does not need to return any kind of descriptor.
     */
    @Override
    public Object getDescriptor() {
        return null;
    }

    /**
     *
     * @return version of the SDK in use
     */
    public static String getMeteringHeaderValue() {
        // A fixed prefix joined to the SDK version, giving "KAPSDKAND-4.5.1".
        return "KAPSDKAND-" + "4.5.1";
    }

    /**
     *
     * @return header name for the metering header.
     */
    public static String getMeteringHeaderName() {
        return "X-SMP-SDK-VERSION";
    }
}
