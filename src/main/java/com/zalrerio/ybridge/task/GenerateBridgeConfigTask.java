/*
 * Command-line tool that verifies module bridge parameters, then writes bridge_config.json mapping
 * the names Bridge and ModuleApplication to the provider class names ServiceLoader finds for each.
 * ApiBridgeHelper and ModuleBridgeHelper read this file from assets when their own ServiceLoader
 * lookup finds nothing.
 */
package com.zalrerio.ybridge.task;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrerio.ybridge.Bridge;
import com.zalrerio.ybridge.check.VerifyModuleBridgeParams;
import com.zalrerio.ybridge.protocols.ModuleApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ServiceLoader;

public class GenerateBridgeConfigTask {

    public static void main(String[] args) {
        // Needs at least two arguments: args[0] goes to the verifier, args[1] is an output path
        // prefix.
        if (args == null || args.length <= 1) {
            throw new RuntimeException("task 参数不对");
        }
        try {
            System.out.println("参数1：" + args[0]);
            System.out.println("参数2：" + args[1]);

            VerifyModuleBridgeParams.verify(args[0]);
            System.out.println("====开始生成配置文件====");
            JsonObject rootObject = new JsonObject();
            generateConfig(Bridge.class, rootObject);
            generateConfig(ModuleApplication.class, rootObject);
            // The prefix is joined with no separator, so "out/" yields out/bridge_config.json but
            // "out" yields outbridge_config.json.
            File outFile = new File(args[1] + "bridge_config.json");
            FileWriter writer = new FileWriter(outFile);
            writer.write(rootObject.toString());
            writer.flush();
            writer.close();
            System.out.println(rootObject.toString());
            System.out.println("====生成配置文件结束====");
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("====生成配置文件失败====");
        }
    }

    private static void generateConfig(Class c, JsonObject rootObject) {
        JsonArray array = new JsonArray();
        ServiceLoader serviceLoader = ServiceLoader.load(c);
        for (Object instance : serviceLoader) {
            array.add(instance.getClass().getName());
        }
        rootObject.add(c.getName(), array);
    }
}
