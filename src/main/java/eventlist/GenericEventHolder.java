/*
 * Generic event-list holder that wraps any view binding and keeps the position it was created
 * with.
 */
package eventlist;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public final class GenericEventHolder extends BaseEventViewHolder {
	/**
	 * Fixed at construction. bind reads this field rather than the index argument.
	 */
	public final int position;

	public GenericEventHolder(final ViewBinding binding, final int position) {
		super(binding);
		this.position = position;
	}
	
	@Override
	public void bind(EventUI ui, int index) {
		int position = this.position;
	}

	private void bindPrimary(EventUI ui, int index) {

	}

	private void bindSecondary(EventUI ui, int index) {

	}
}
