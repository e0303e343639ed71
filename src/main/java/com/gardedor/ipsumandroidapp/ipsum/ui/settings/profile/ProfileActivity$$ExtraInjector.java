/*
 * Copies the inLoginFlow extra from the launching source into the activity. If the extra is absent
 * it throws IllegalStateException rather than keep the field's default.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

public class ProfileActivity$$ExtraInjector
{
  public static void inject(final com.f2prateek.dart.Dart.Finder finder, final ProfileActivity target, Object source)
  {
    Object extra;

    extra = finder.getExtra(source, "inLoginFlow");
    if (null == extra) {
      throw new IllegalStateException("Required extra with key 'inLoginFlow' for field 'inLoginFlow' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The boxed Boolean is unboxed into the activity's boolean field.
    target.inLoginFlow = (Boolean) extra;
  }
}
