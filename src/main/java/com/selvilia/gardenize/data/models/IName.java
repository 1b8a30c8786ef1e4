package com.selvilia.gardenize.data.models;

/**
 * Interface for setting and getting name
 * The class that inherits this interface has the method
 * setName and getName
 */
public interface IName {
    /**
     * Implementing classes expose a single editable name.
     */
    void setName(String name);
    String getName();
}
