/*
 * Checks that the app's data binding mapper collects exactly one dependency, the androidx base
 * adapters mapper.
 */
package com.dorratia.computereducation;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void dependsOnBaseAdaptersMapperOnly() {
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        // The size is checked first, so an empty list fails on the count and not with an index
        // error at get(0).
        assertEquals(1, dependencies.size());
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                dependencies.get(0).getClass());
    }
}
