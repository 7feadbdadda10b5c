// Stands in for Fabric Loader's Mixin service: it gives Mixin the classes, their bytes and global properties.
package net.fabricmc.loader;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class LoaderMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    static IMixinTransformerFactory transformerFactory;
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey {}

    public String getName() { return "Loader stand-in"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
        super.offer(internal);
    }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, getClass().getClassLoader());
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    /**
     * The transform argument is ignored, so the node always comes from the untransformed class
     * file, whereas Fabric Loader's service runs its transformers first when transform is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        try (in) { new ClassReader(in).accept(node, flags); }
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
}
