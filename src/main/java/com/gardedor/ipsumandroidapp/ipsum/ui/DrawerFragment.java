/*
 * Support-library Fragment subclass with no members of its own.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import android.support.v4.app.Fragment;

public class DrawerFragment extends Fragment {

}
