package com.selvilia.gardenize.viewmodels;

/**
 * This interface is for identifying view model classes.
 */
public interface IViewModel {
}
