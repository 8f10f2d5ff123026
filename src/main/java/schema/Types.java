/*
 * Gathers TypeSpec constants from their defining classes into one set of static fields, alongside
 * a schemaVersion of 2. Each field copies its source's reference when Types is initialized.
 * Reassigning a source field later does not change the value held here.
 */
package schema;

import codec.Basic;
import codec.Special;
import async.Composite;
import functions.Containers;
import input.Strings;
import core.Primitives;
import sequences.Sequences;
import spec.TypeSpec;

import java.io.Serializable;

import unnamed.Marker;

public abstract class Types implements Serializable {

    public static TypeSpec basic = Basic.basic;

    public static TypeSpec primitive = Primitives.primitive;

    public static TypeSpec special = Special.special;

    public static TypeSpec container = Containers.container;

    public static TypeSpec string = Strings.string;

    public static TypeSpec sequence = Sequences.sequence;

    public static TypeSpec composite = Composite.composite;

    public static long schemaVersion = 2;

    
    
    @Marker
public Types() {
        super();
    }
}
