// Stand-in for the PowerfulSharedPreferences library's PrefObj: an object that can be written to
// and read back from a preference string.
package com.stefanosiano.powerful_libraries.sharedpreferences;

public interface PrefObj {

    PrefObj fromPreferences(String s);

    String toPreferences();
}
