/*
 * Holds one display name, fixed in the constructor, with no setter.
 */
package com.prilania.vtbjigsaw.entitys;

/**
 * One entry of SingleSelectedPop's list.
 */
public class SingleSelectedEntity {
    private String name;

    public SingleSelectedEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
