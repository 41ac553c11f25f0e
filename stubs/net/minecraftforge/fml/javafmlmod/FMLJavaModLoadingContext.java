// Stand-in for Forge 36.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FMLJavaModLoadingContext {
	/**
	 * One context shared by every mod, while Forge keeps one per mod container.
	 */
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	private final IEventBus modEventBus = new IEventBus() {
		private final List<Object> targets = new ArrayList<>();

		@Override
		public void register(Object target) {
			targets.add(target);
		}

		@Override
		public void post(Event event) {
			for (Object target : targets)
				for (Method handler : target.getClass().getMethods()) {
					// Handlers run in getMethods order with no EventPriority ordering, unlike
					// Forge's bus.
					if (!handler.isAnnotationPresent(SubscribeEvent.class) || !handler.getParameterTypes()[0].isInstance(event))
						continue;
					Type parameter = handler.getGenericParameterTypes()[0];
					if (parameter instanceof ParameterizedType
							&& ((ParameterizedType) parameter).getActualTypeArguments()[0] != event.getGenericType())
						continue;
					try {
						handler.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
		}
	};

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
