// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served by
// any registry): a mapper that names the mappers of the libraries it depends on.
package androidx.databinding;

import java.util.List;

/**
 * Declares only collectDependencies, and as abstract; the real class also declares getDataBinder
 * and getLayoutId and gives collectDependencies a default empty list.
 */
public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();
}
