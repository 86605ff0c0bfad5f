/*
 * Serves two endpoints backed by archived documents. One looks up document records for a female
 * and a male identifier through ArchiveDocService. The other streams a file from disk to the HTTP
 * response. It reads the file path from the request, accepts it only when the path resolves inside
 * the configured archive folder, and copies the file's bytes straight to the servlet output
 * stream.
 */
package com.df.sic.api.third.interaction.controller.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.ArchiveDoc;
import com.df.sic.api.third.interaction.service.ccrm.ArchiveDocService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/archiveDoc")
public class ArchiveDocController {
    private static final Logger logger = LoggerFactory.getLogger(ArchiveDocController.class);
    @Autowired
    private ArchiveDocService archiveDocService;
    /**
     * The archive folder; only files inside it are previewed.
     */
    @Value("${dfsic.api.interaction.archive-doc-url}")
    private String archiveDocUrl;

    /**
     * docCategory is optional, so it reaches the service as null when the request omits it.
     * femaleId and maleId are required, and Spring rejects the request before this method runs if
     * either one is absent.
     */
    @GetMapping("/getPdfUrl")
    public ApiResponse<List<ArchiveDoc>> getOpu(@RequestParam("femaleId") String femaleId,
                                                @RequestParam("maleId") String maleId,
                                                @RequestParam(value = "docCategory", required = false) String docCategory) {
        return new ApiResponse<>(200L, "请求成功",
                archiveDocService.selectArchiveDocByFemaleIdAndMaleId(femaleId, maleId, docCategory));
    }

    @PostMapping("/preview" )
    public void pdfStreamHandler(HttpServletRequest request, HttpServletResponse response) {
        String url =request.getParameterMap().get("url")[0];
        logger.info("url:{}", url);
        File file = new File(url);
        // Both paths are made absolute and normalized before the prefix test, so
        // '/data/archive/../etc/x' becomes '/data/etc/x' and fails against '/data/archive'.
        // Path.startsWith compares whole name elements, so '/data/archive2/a.pdf' fails as well.
        // When the check fails, nothing is written to the body.
        if (file.exists() && file.toPath().toAbsolutePath().normalize().startsWith(Paths.get(archiveDocUrl).toAbsolutePath().normalize())){
            byte[] data = null;
            FileInputStream input = null;
            try {
                input = new FileInputStream(file);
                data = new byte[input.available()];
                input.read(data);
                response.getOutputStream().write(data);
            } catch (Exception e) {
                logger.error("pdf文件处理异常：", e);
                // The status can only change before the response is committed. Once bytes have
                // been flushed, the error is only logged.
                if (!response.isCommitted()) {
                    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                }
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
