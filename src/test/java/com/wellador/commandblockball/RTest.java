/*
 * Runs aapt on the packaged resources and checks that each R resource id appears in its dump, then
 * checks the app_name value.
 */
package com.wellador.commandblockball;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {

    @Test
    public void packagedResourcesHaveTheIdsOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "--values", "resources", "target/program.ap_").start();
        // Dots become underscores so the package name matches the form built below.
        String out = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (var id : type.getFields()) {
                String entry = String.format("%x com_wellador_commandblockball:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(entry, out.contains(entry));
            }
        }
        // Needs at least two app_name matches; line two after the second match holds the value.
        assertTrue(out.split("string/app_name: ")[2].split("\n")[1].endsWith("\"Program\""));
    }
}
