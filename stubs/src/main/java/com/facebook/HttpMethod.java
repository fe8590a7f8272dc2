// Stand-in for the Facebook SDK's HttpMethod, which is not served here. The project only reads
// the Graph API, so GET is the only method.
package com.facebook;

public enum HttpMethod {
    GET
}
