package com.sap.smp.client.httpc.filters;

/**
 * Stand-in for the HTTP conversation library's filter chain, which no registry here serves: only
 * what the request filters use.
 */
public interface IRequestFilterChain {
    /**
     * Runs the rest of the chain.
     *
     * @return the chain's result
     */
    Object filter();
}
