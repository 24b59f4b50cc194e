/* Stand-in for the Facebook Audience Network SDK's Ad interface (not the library's code). */
package com.facebook.ads;

public interface Ad {
}
