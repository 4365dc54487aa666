/*
 * Returns the modules that make up the object graph: one FaiModule around app.
 */
package ie.nortetia.faieventapp;

final class Modules {
	static Object[] list(FaiApp app) {
		return new Object[]{
				new FaiModule(app),

		};
	}

	private Modules() {
		// No instances.
	}
}
