// Stand-in for the StartApp ad SDK, which no registry serves: an ad that the load callbacks name.
package com.startapp.android.publish;

public class Ad {
}
