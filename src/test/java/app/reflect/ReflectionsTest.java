/*
 * Checks that Reflections.classOf returns a class whose simple name matches, including the nested
 * Map.Entry, and that a ValueHolder prints "null" until its value is set and then prints the
 * number.
 */
package app.reflect;

import static org.junit.Assert.*;

import org.junit.Test;

public class ReflectionsTest {
    @Test
    public void classOfGivesSimpleNameAndHolderPrintsItsValue() {
        assertEquals("ReflectionsTest", Reflections.classOf(ReflectionsTest.class).getSimpleName());
        assertEquals("Entry", Reflections.classOf(java.util.Map.Entry.class).getSimpleName());
        ValueHolder<Integer> holder = new ValueHolder<>();
        assertEquals("null", holder.toString());
        holder.value = 7;
        assertEquals("7", holder.toString());
    }
}
