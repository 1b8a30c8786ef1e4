/*
 * Its constructor registers the app module's mapper, so a lookup finds only the layouts and ids
 * that this mapper or its dependencies know.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name: it hands every lookup
 * on to the app module's mapper and, through its dependencies, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvilia.gardenize.DataBinderMapperImpl());
  }
}
