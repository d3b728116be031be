package com.sap.smp.client.httpc.events;

import java.util.Map;

/**
 * Stand-in for the HTTP conversation library's send event, which no registry here serves: only
 * what the request filters use.
 */
public interface ISendEvent {
    /**
     * @return the outgoing request's headers; a filter's changes go out with the request.
     */
    Map<String, String> getRequestHeaders();
}
