package com.brisalia.xmlEngine;

/**
 * This class comprises a glossary of supported sizes.
 */
public class Sizes {

    /**
     * The size of a boolean is a byte.
     */
    public final static int SBOOL  = (Byte.SIZE/8);
    /**
     * The size of a char is two bytes.
     */
    public final static int SCHAR  = (Character.SIZE/8);
    /**
     * The size of a short is two bytes.
     */
    public final static int SSHORT  = (Short.SIZE/8);
    /**
     * The size of a integer is four bytes.
     */
    public final static int SINT  = (Integer.SIZE/8);
    /**
     * The size of a long is eight bytes.
     */
    public final static int SLONG  = (Long.SIZE/8);
    
}
