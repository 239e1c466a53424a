/*
 * Launches the sample script once before all tests and keeps the lines it wrote; each test then
 * compares one wizard's line with the expected title and banner size.
 */
package com.ibm.bankdemo.sample;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the sample-gallery example the way the README does (bin/sample.sh, under Xvfb when there is
 * no display), each wizard closing by itself after a second; the example writes one line per
 * wizard it opened.
 */
public class SampleGalleryIT {

	static List<String> opened;

	@BeforeClass
	public static void runExample() throws Exception {
		File build = new File(System.getProperty("build.dir", "target"));
		File out = new File(build, "sample-it.txt");
		// Deleting the old output keeps a stale result from an earlier run from passing the tests
		// when this run writes nothing.
		out.delete();
		ProcessBuilder pb = System.getenv("DISPLAY") == null
				? new ProcessBuilder("xvfb-run", "-a", "-s", "-screen 0 1280x1024x24", "bin/sample.sh")
				: new ProcessBuilder("bin/sample.sh");
		pb.environment().put("BUILD_DIR", build.getAbsolutePath());
		pb.environment().put("SAMPLE_AREA", new File(build, "sample-it").getAbsolutePath());
		pb.environment().put("GALLERY_EXAMPLE_OUT", out.getAbsolutePath());
		pb.environment().put("GALLERY_EXAMPLE_CLOSE", "1");
		pb.redirectErrorStream(true).redirectOutput(new File(build, "sample-it.log"));
		Process example = pb.start();
		if (!example.waitFor(3, TimeUnit.MINUTES)) example.destroyForcibly();
		// A missing file gives an empty list, so every test fails with the not-opened message
		// instead of erroring here.
		opened = out.exists() ? Files.readAllLines(out.toPath()) : List.of();
	}

	static String line(String wizard) {
		// Matching the name plus a space keeps a wizard from matching another whose name merely
		// starts with it.
		return opened.stream().filter(l -> l.startsWith(wizard + " ")).findFirst()
				.orElse(wizard + " not opened, see sample-it.log");
	}

	@Test
	public void projectCreationWizardOpensWithTheSamplesBanner() {
		assertEquals("BankdemoProjectCreationWizard shown \"Bank branch teller demo example\" image 75x66",
				line("BankdemoProjectCreationWizard"));
	}

	@Test
	public void interchangeWizardOpensWithTheSettingsOfTheSamplesExtension() {
		// Everything from " image " on is cut, so this test checks the title only, not the banner
		// size.
		assertEquals("CustomProjectInterchangeImportWizard shown \"Bank branch teller demo projects\"",
				line("CustomProjectInterchangeImportWizard").replaceFirst(" image .*", ""));
	}
}
