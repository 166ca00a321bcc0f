/*
 * Checks the generated data binding classes for each module's layouts. The test reads each module
 * mapper's static layout table by reflection and inflates every listed layout through
 * DataBindingUtil in a themed FragmentActivity context. It compares the resulting binding class
 * with what that module's mapper returns for a separate plain inflation. It then asserts that
 * every public final instance field of view, binding or ViewStubProxy type is non-null. A second
 * test repeats the check for one layout under the landscape qualifier.
 */
package com.solrivan.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout the module mappers map, through DataBindingUtil and the mapper chain as
 * the screens do, and checks that the binding class the module's mapper names comes back with
 * each of its views set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Each entry fills the package segment in com.solrivan.<module>.DataBinderMapperImpl, and a
     * module left out here is never checked.
     */
    private static final String[] MODULES = {"collect", "common", "core", "home", "hxim", "school", "student", "user"};

    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // Failures are gathered per layout so that one run reports every broken layout, and
        // catching Throwable also captures the AssertionErrors thrown by checkLayout.
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String module : MODULES) {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName("com.solrivan." + module + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            SparseIntArray layouts = layoutTable(mapper.getClass());
            for (int i = 0; i < layouts.size(); i++) {
                int layoutId = layouts.keyAt(i);
                String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
                try {
                    checkLayout(mapper, layoutId);
                    checked++;
                } catch (Throwable e) {
                    failures.add(module + "/" + name + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Only layouts that passed are counted, so a run that finds fewer than 201 good layouts
        // fails rather than passing on a near-empty table.
        assertTrue(checked > 200);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePlayerLayoutBindsItsViews() throws Exception {
        // With the land qualifier the resources resolve this id to its landscape variant, where
        // one exists, so that variant's views are the ones checked.
        checkLayout(new com.solrivan.home.DataBinderMapperImpl(), app.home.LayoutIds.videoPlayer);
    }

    private static void checkLayout(DataBinderMapper mapper, int layoutId) throws Exception {
        // A screen's context: layouts that hold a fragment (FragmentContainerView with a name) inflate only in one.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        // A layout whose name starts with merge_ is inflated with attachToParent true, and its
        // views then become children of the parent instead of one returned root.
        boolean merge = inflater.getContext().getResources().getResourceEntryName(layoutId).startsWith("merge_");
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, merge);
        assertNotNull("no binding", binding);
        // A second, plain inflation gives raw views to pass straight to this module's mapper, so
        // the expected class comes from that mapper alone.
        LayoutInflater fresh = inflater.cloneInContext(inflater.getContext());
        FrameLayout other = new FrameLayout(inflater.getContext());
        View view = fresh.inflate(layoutId, other, merge);
        ViewDataBinding expected = merge ? expectedForMerge(mapper, other, layoutId)
                : mapper.getDataBinder(null, view, layoutId);
        assertEquals(expected.getClass(), binding.getClass());
        // The loop climbs the hierarchy up to but excluding ViewDataBinding, so fields declared on
        // both a generated subclass and its superclasses are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                boolean bound = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())
                        || field.getType() == ViewStubProxy.class;
                // Static fields, non-final fields and fields of any other type are skipped.
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod) && bound) {
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * The mapper's array overload is tried first. If it returns null, the first child is used
     * alone, and that indexing throws when the merge layout produced no children.
     */
    private static ViewDataBinding expectedForMerge(DataBinderMapper mapper, FrameLayout parent, int layoutId) {
        View[] views = new View[parent.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = parent.getChildAt(i);
        }
        ViewDataBinding binding = mapper.getDataBinder(null, views, layoutId);
        return binding != null ? binding : mapper.getDataBinder(null, views[0], layoutId);
    }

    /**
     * Returns the first static SparseIntArray declared on the mapper, whose keys are the layout
     * ids. setAccessible lets it be read whatever its visibility.
     */
    private static SparseIntArray layoutTable(Class<?> mapperClass) throws IllegalAccessException {
        for (Field field : mapperClass.getDeclaredFields()) {
            if (field.getType() == SparseIntArray.class && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        throw new AssertionError("no layout table in " + mapperClass.getName());
    }
}
