/*
 * A stateless singleton no-argument function whose invoke does nothing and returns Unit;
 * NativeAdRepository attaches it as the click action of its placeholder item.
 */
package com.renbemex.lolsumo.ads;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
	d1 = "",
	d2 = {"<anonymous>", "", "invoke"}
)
final class EmptyItemClickAction
	extends Lambda
	implements Function0
{
	public static final EmptyItemClickAction INSTANCE = new EmptyItemClickAction();
	
	EmptyItemClickAction()
	{
		super(0);
	}
	
	@Override
	public Object invoke()
	{
		performAction();
		return Unit.INSTANCE;
	}
	
	public final void performAction() {}
}
