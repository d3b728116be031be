package com.sap.smp.client.httpc.filters;

import com.sap.smp.client.httpc.events.ISendEvent;

/**
 * Stand-in for the HTTP conversation library's request filter, which no registry here serves: the
 * library runs each filter before a request goes out.
 */
public interface IRequestFilter {
    /**
     * @return what the filter hands back; a filter that goes on passes on the chain's result.
     */
    Object filter(ISendEvent event, IRequestFilterChain chain);

    Object getDescriptor();
}
