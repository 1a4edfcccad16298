// Part of the API server stand-in (see ApiServer): file uploads. The bytes are kept by the server
// and served back at the returned URL; "scene" (the folder a real server files them under) is
// required but otherwise not used.
package com.belrerio.gxcourt.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Files {

    static void register(ApiServer server) {
        // FileEntity.DataBean: url, name, ext (the caller sets type itself).
        server.route("/client/file/upload", call -> {
            call.need("scene");
            for (ApiServer.Part part : call.files) {
                if (part.name.equals("file")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("url", server.keep(part));
                    data.addProperty("name", part.fileName);
                    int dot = part.fileName.lastIndexOf('.');
                    data.addProperty("ext", dot < 0 ? "" : part.fileName.substring(dot + 1));
                    return data;
                }
            }
            throw new ApiServer.Failure(500, "请选择要上传的文件");
        });
        // MultiPicEntity: the URLs, in the order of the parts.
        server.route("/client/file/batchUpload", call -> {
            call.need("scene");
            List<String> urls = new ArrayList<>();
            for (ApiServer.Part part : call.files) {
                if (part.name.equals("files")) {
                    urls.add(server.keep(part));
                }
            }
            if (urls.isEmpty()) {
                throw new ApiServer.Failure(500, "请选择要上传的文件");
            }
            return urls;
        });
        server.route("/client/file/delete", call -> {
            if (!server.drop(call.need("filePath"))) {
                throw new ApiServer.Failure(500, "文件不存在");
            }
            return null;
        });
    }
}
