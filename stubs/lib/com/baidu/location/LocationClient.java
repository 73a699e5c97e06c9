// Stand-in for the Baidu location SDK (com.baidu.location, not served here; outside service).
package com.baidu.location;

/** The app only declares a field of this type and calls nothing on it. */
public class LocationClient {
}
