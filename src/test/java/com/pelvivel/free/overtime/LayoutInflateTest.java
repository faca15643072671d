package com.pelvivel.free.overtime;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout that a binding class names, through the binding's own inflate(LayoutInflater). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutInflateTest {
  private static final String PKG = "com.pelvivel.free.overtime.databinding";
  private final String binding;

  public LayoutInflateTest(String binding) {
    this.binding = binding;
  }

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> bindings() throws Exception {
    String[] names = new File(LayoutInflateTest.class.getClassLoader()
        .getResource(PKG.replace('.', '/')).toURI()).list((d, n) -> n.endsWith("Binding.class"));
    Arrays.sort(names);
    List<Object[]> list = new ArrayList<>();
    for (String n : names) list.add(new Object[] {n.substring(0, n.length() - 6)});
    return list;
  }

  @Test
  public void inflates() throws Throwable {
    ContextThemeWrapper context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    ViewBinding result;
    try {
      result = (ViewBinding) Class.forName(PKG + "." + binding)
          .getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    assertNotNull(result.getRoot());
  }
}
