/*
 * Picks the binding class for an inflated layout. The layout id selects one of four fragment
 * layouts, and the view's tag must then equal that layout's expected tag before a binding is built
 * around the view. A known id with a wrong or null tag throws IllegalArgumentException naming the
 * received tag. Any other id returns null, so callers must handle null.
 */
package androidx.databinding;

import android.view.View;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.databinding.FragmentLoginBindingImpl;
import org.jalritec.dating.single.girl.databinding.FragmentPreviewProfileBindingImpl;
import org.jalritec.dating.single.girl.databinding.FragmentRegisterBindingImpl;
import org.jalritec.dating.single.girl.databinding.FragmentSearchBindingImpl;

public class DataBinderMapperImpl {

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once and compared by calling equals on the literal, so a null tag fails the
    // check instead of throwing. For example, fragment_search with tag "layout/fragment_search_0"
    // yields a FragmentSearchBindingImpl.
    Object tag = view.getTag();
    if (layoutId == R.layout.fragment_login) {
      if ("layout/fragment_login_0".equals(tag)) {
        return new FragmentLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_register) {
      if ("layout/fragment_register_0".equals(tag)) {
        return new FragmentRegisterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_search) {
      if ("layout/fragment_search_0".equals(tag)) {
        return new FragmentSearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_preview_profile) {
      if ("layout/fragment_preview_profile_0".equals(tag)) {
        return new FragmentPreviewProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_preview_profile is invalid. Received: " + tag);
    }
    return null;
  }
}
